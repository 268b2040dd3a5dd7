/*
 * Requests a password reset through the view model's repository and emits the response body on its
 * _resetEvents flow.
 */
package app.login.session

import kotlinx.coroutines.CoroutineScope
import com.tortafen.yamaha.model.PasswordForgetRequest

class PasswordForgetEmitter(
    private val viewModel: PasswordResetViewModel,
    private val request: PasswordForgetRequest,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = emit()

    suspend fun emit() {
        val response = viewModel.dataRepo.requestPasswordReset(request)
        // Only an HTTP success with a non-null body is emitted. A null response, a failed status
        // or an empty body produces no event.
        if (response?.isSuccessful == true) response.body()?.let {
            viewModel._resetEvents.emit(it)
        }
    }
}
