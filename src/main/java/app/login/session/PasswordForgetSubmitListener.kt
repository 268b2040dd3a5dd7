/*
 * Handles the reset-password submit button. With a network connection it wraps the typed account
 * text in a PasswordForgetRequest and launches PasswordForgetEmitter in the reset view model's
 * scope. Without one it shows the no-network MessageDialog.
 */
package app.login.session

import android.view.View
import androidx.lifecycle.viewModelScope
import app.dialog.dismiss.MessageDialog
import com.tortafen.util.InternetConnectionHelper
import com.tortafen.yamaha.model.PasswordForgetRequest
import com.tortafen.yamaha.ui.login.PasswordForgetFragment
import com.dalratix.tngr.R
import kotlinx.coroutines.launch

class PasswordForgetSubmitListener(
    private val passwordForgetFragment: PasswordForgetFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val viewModel = passwordForgetFragment.passwordResetViewModel
        val context = passwordForgetFragment.requireContext()
        if (InternetConnectionHelper.isNetworkAvailable(context)) {
            // Taken exactly as typed, with no trimming or checks, so an empty field still produces
            // a request.
            val account = passwordForgetFragment.binding.editText
                .text
                .toString()
            val request = PasswordForgetRequest(account)
            // The coroutine outlives the click and is cancelled only when the view model is
            // cleared.
            viewModel.viewModelScope.launch(block = PasswordForgetEmitter(viewModel, request))
        } else {
            val message = passwordForgetFragment.getString(
                R.string.no_network_detected_at_the_moment_please_check_your_network_settings
            )
            MessageDialog(message).show(
                passwordForgetFragment.requireActivity().supportFragmentManager,
                ""
            )
        }
    }
}
