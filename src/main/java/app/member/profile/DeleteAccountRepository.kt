/*
 * Wraps the delete-account API call so callers get null instead of an exception. A null request
 * returns null without making the call, and any exception thrown by the call is caught and also
 * yields null.
 */
package app.member.profile

import com.tortafen.yamaha.model.DeleteAccountResponse
import com.tortafen.yamaha.model.PasswordRequest
import com.tortafen.yamaha.web.TNGRApiService
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import retrofit2.Response

class DeleteAccountRepository : KoinComponent {

    private val apiService: TNGRApiService by inject()

    suspend fun deleteAccount(request: PasswordRequest?): Response<DeleteAccountResponse>? {
        return if (request == null) {
            null
        } else {
            try {
                apiService.deleteAccountRequest(request)
            } catch (exception: Exception) {
                null
            }
        }
    }
}
