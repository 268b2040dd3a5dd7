package app.register.nav

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.tortafen.yamaha.model.ChangeMobileRequest
import com.tortafen.yamaha.model.PasswordResetResponse
import com.tortafen.yamaha.web.TNGRApiService
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import retrofit2.Response
import kotlin.coroutines.cancellation.CancellationException

/**
 * State of the change mobile screen: the server's reply text, and the response of a change that
 * went through.
 */
class ChangeMobileViewModel(
    val repository: ChangeMobileRepository,
    application: Application
) : AndroidViewModel(application) {

    val toastMessage = MutableLiveData<String?>()
    val tokenResult = MutableLiveData<PasswordResetResponse?>()

    /** Builds a fresh repository for each view model; only ChangeMobileViewModel is asked of it. */
    class ChangeMobileViewModelFactory(val application: Application) : ViewModelProvider.AndroidViewModelFactory(application) {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("unchecked_cast")
            return ChangeMobileViewModel(ChangeMobileRepository(), application) as T
        }
    }
}

/**
 * The change mobile call; null when the call throws.
 */
class ChangeMobileRepository : KoinComponent {

    private val apiService: TNGRApiService by inject()

    suspend fun changeMobile(request: ChangeMobileRequest): Response<PasswordResetResponse>? = try {
        apiService.changeMobileRequest(request)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        null
    }
}
