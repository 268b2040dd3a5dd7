package app.login.session

import com.tortafen.yamaha.model.PasswordForgetRequest

class PasswordForgetEmitter(
    private val viewModel: PasswordResetViewModel,
    private val request: PasswordForgetRequest,
) {

    suspend fun emit() {
        val response = viewModel.dataRepo.requestPasswordReset(request)
        // Only successful responses with a body are emitted; failures and null responses emit
        // nothing.
        if (response?.isSuccessful == true) response.body()?.let {
            viewModel.resetEvents.emit(it)
        }
    }
}
