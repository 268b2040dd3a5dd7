/*
 * Observes the login state flag. On every change, true or false alike, it hides the soft keyboard
 * and, if the view model holds a pending email, launches NaviInfoCheckCoroutine for it.
 */
package app.login.session

import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.util.hideSoftInput
import com.tortafen.yamaha.ui.login.LogInFragment
import kotlinx.coroutines.launch

class LoginStateObserver(
    private val loginFragment: LogInFragment,
) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        loginFragment.requireActivity().hideSoftInput()

        loginFragment.loginViewModel.run {
            // Copied to a local so the null check smart-casts; with no pending email no check
            // starts.
            val email = pendingEmail
            if (email != null) {
                viewModelScope.launch(block = NaviInfoCheckCoroutine(email, this@run))
            }
        }
    }
}
