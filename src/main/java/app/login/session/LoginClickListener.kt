/*
 * Handles the login button. When the network helper reports a connection, it builds a LoginRequest
 * from the fragment's first and second text fields and launches LoginCoroutine with the login view
 * model. Without a connection it shows a no-network MessageDialog on the activity's fragment
 * manager.
 */
package app.login.session

import android.view.View
import androidx.lifecycle.viewModelScope
import app.dialog.dismiss.MessageDialog
import com.tortafen.util.InternetConnectionHelper
import com.tortafen.yamaha.model.LoginRequest
import com.tortafen.yamaha.ui.login.LogInFragment
import com.dalratix.tngr.R
import kotlinx.coroutines.launch

class LoginClickListener(
    private val loginFragment: LogInFragment,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val viewModel = loginFragment.loginViewModel
        val context = loginFragment.requireContext()
        if (InternetConnectionHelper.isNetworkAvailable(context)) {
            val request = loginFragment.run {
                val email = binding.firstField.getEditTextString()
                val password = binding.secondField.getEditTextString()
                LoginRequest(email, password)
            }
            // Running in viewModelScope ties the request to the view model, so it is cancelled
            // only when the view model is cleared, not when the view is destroyed.
            viewModel.viewModelScope.launch(block = LoginCoroutine(viewModel, request))
        } else {
            val message = loginFragment.getString(
                R.string.no_network_detected_at_the_moment_please_check_your_network_settings
            )
            // A new dialog instance is created and shown on every offline click.
            MessageDialog(message).show(
                loginFragment.requireActivity().supportFragmentManager,
                ""
            )
        }
    }
}
