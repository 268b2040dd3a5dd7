/*
 * Supplies profile data: a LiveData with the locally stored profile, plus fetch and update calls
 * through the Koin-injected API service.
 */
package app.member.profile

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.location.sync.ProfileStore
import com.tortafen.yamaha.model.ProfileRequest
import com.tortafen.yamaha.model.ProfileResponse
import com.tortafen.yamaha.model.UpdateProfileRequest
import com.tortafen.yamaha.web.TNGRApiService
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import kotlin.coroutines.cancellation.CancellationException

class ProfileRepository(context: Context) : KoinComponent {

    /**
     * The liveData builder runs this block when the LiveData gets an active observer, and emits
     * the profile read from ProfileStore.
     */
    var fieldsLiveData: LiveData<ProfileResponse?> = liveData {
        ProfileStore.readProfile(context).let { profile ->
            emit(profile)
        }
    }

    private val apiService: TNGRApiService by inject()

    suspend fun fetchProfile(nickname: String?) = try {
        apiService.profile(ProfileRequest(nickname))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        null
    }

    /**
     * A null request returns null without calling the API.
     */
    suspend fun updateProfile(request: UpdateProfileRequest?) = request?.let {
        try {
            apiService.updateMemberProfileRequest(it)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
    }
}
