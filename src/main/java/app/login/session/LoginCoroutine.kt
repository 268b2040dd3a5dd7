package app.login.session

import com.tortafen.yamaha.model.LoginRequest
import kotlinx.coroutines.CoroutineScope

/**
 * The account login as a coroutine block, for launch(block = ...): on success the access token
 * becomes the pending value that LoginStateObserver takes into the navi check; otherwise the
 * server's message is posted.
 */
class LoginCoroutine(
    private val viewModel: LoginViewModel,
    private val request: LoginRequest,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val response = viewModel.dataRepo.checkLogin(request)
        val body = response?.body()
        if (response?.isSuccessful == true && body?.rcrm?.rc == 1) {
            viewModel.pendingEmail = body.results?.accessToken
            viewModel.progressVisibleData.value = true
        } else {
            // Failures without a server message post nothing.
            body?.rcrm?.replayMessage?.let { viewModel.messageLiveData.value = it }
        }
    }
}
