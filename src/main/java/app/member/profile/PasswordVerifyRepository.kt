/*
 * Calls the password-verify API and turns failures into null: a null request skips the call, and
 * any other exception also yields null. CancellationException is rethrown first so coroutine
 * cancellation still reaches the caller.
 */
package app.member.profile

import com.tortafen.yamaha.model.PasswordRequest
import com.tortafen.yamaha.model.PasswordResetResponse
import com.tortafen.yamaha.web.TNGRApiService
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import retrofit2.Response
import kotlin.coroutines.cancellation.CancellationException

class PasswordVerifyRepository : KoinComponent {

    private val apiService: TNGRApiService by inject()

    suspend fun verifyPassword(request: PasswordRequest?): Response<PasswordResetResponse>? {
        return if (request == null) {
            null
        } else {
            try {
                apiService.passwordVerifyRequest(request)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                null
            }
        }
    }
}
