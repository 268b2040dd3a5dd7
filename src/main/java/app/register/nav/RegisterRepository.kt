package app.register.nav

import com.tortafen.yamaha.model.RegisterRequest
import com.tortafen.yamaha.model.RegisterResponse
import com.tortafen.yamaha.web.TNGRApiService
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import retrofit2.Response
import kotlin.coroutines.cancellation.CancellationException

class RegisterRepository : KoinComponent {

    private val apiService: TNGRApiService by inject()

    /**
     * Returns null for a null request or when the call fails; cancellation is rethrown. HTTP error responses still come
     * back as Response objects.
     */
    suspend fun registerUser(request: RegisterRequest?): Response<RegisterResponse>? {
        if (request == null) return null

        return try {
            apiService.registerRequest(request)
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        }
    }

}
