/*
 * Sends a forgot-password request through a TNGRApiService. The service is fetched lazily from
 * Koin, so it is resolved on first use rather than at construction.
 */
package app.login.session

import com.tortafen.yamaha.model.PasswordForgetRequest
import com.tortafen.yamaha.model.PasswordResetResponse
import com.tortafen.yamaha.web.TNGRApiService
import org.koin.core.component.KoinComponent
import retrofit2.Response

class PasswordApiClient : KoinComponent {

    private val apiService: TNGRApiService by lazy { getKoin().get<TNGRApiService>() }

    suspend fun requestPasswordReset(body: PasswordForgetRequest?): Response<PasswordResetResponse>? {
        // A null body skips the call, and any exception from the call is caught. Both cases return
        // null, so a caller cannot tell them apart.
        return body?.let {
            try {
                apiService.forgetPasswordRequest(it)
            } catch(e: Exception) {
                null
            }
        }
    }

}
