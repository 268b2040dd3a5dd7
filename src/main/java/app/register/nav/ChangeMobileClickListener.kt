/*
 * Handles the submit tap on the change-mobile screen. It takes the temp token from the navigation
 * arguments and the typed number, then sends a change request through the view model's repository
 * on an IO coroutine. Back on the main thread it sets the toast message and, for a successful HTTP
 * response, posts the body to tokenResult.
 */
package app.register.nav

import android.view.View
import android.widget.Toast
import com.tortafen.yamaha.model.ChangeMobileRequest
import com.tortafen.yamaha.ui.register.ChangeMobileFragment
import com.tortafen.yamaha.ui.register.Register1FillFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChangeMobileClickListener(private val fragment: ChangeMobileFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        val tempToken = fragment.navArgs.value.tempToken
        // An empty token ends the tap silently, with no message.
        if (tempToken.isEmpty()) return

        val inputString = fragment.binding.mobileNumberEdit.text.toString()
        if (inputString.isEmpty()) {
            Toast.makeText(fragment.activity, "請輸入手機號碼", Toast.LENGTH_LONG).show()
            return
        }

        val request = ChangeMobileRequest(tempToken, inputString)
        val viewModel = fragment.viewModel

        // The request runs on IO, its result is published on the main thread
        CoroutineScope(Dispatchers.IO).launch {
            val response = viewModel.repository.changeMobile(request)
            withContext(Dispatchers.Main) {
                // This is set for every outcome; a null response or body gives an empty string.
                viewModel.toastMessage.value = response?.body()?.rcrm?.replayMessage ?: ""
                if (response != null && response.isSuccessful) {
                    // The login that ends the registration goes with the number now registered.
                    if (response.body()?.rcrm?.rc == 1) Register1FillFragment.inputValue = inputString
                    // This runs for any successful HTTP response, even when rc is not 1.
                    viewModel.tokenResult.postValue(response.body())
                }
            }
        }
    }

}
