/*
 * Runs the navi info check for one account and publishes the outcome on the LoginViewModel. A
 * success body goes to naviResponseData; otherwise the server's reply message, if there is one,
 * goes to messageLiveData.
 */
package app.login.session

import kotlinx.coroutines.CoroutineScope
import com.tortafen.yamaha.model.ProfileRequest

class NaviInfoCheckCoroutine(
    private val accountId: String,
    private val viewModel: LoginViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val requestBody = ProfileRequest(accountId)
        val response = viewModel.dataRepo.checkNaviInfo(requestBody)

        // Success needs both an HTTP success and rcrm.rc == 1. A null response counts as failure.
        val isSuccess = response?.let { it.isSuccessful && it.body()?.rcrm?.rc == 1 } ?: false
        if (isSuccess) {
            // Assigning LiveData.value directly requires this coroutine to run on the main thread.
            viewModel.naviResponseData.value = response?.body()
        } else {
            val responseData = response?.body()?.rcrm?.replayMessage
            if (responseData != null) {
                viewModel.messageLiveData.value = responseData
            }
        }
    }
}
