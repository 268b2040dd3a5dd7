/*
 * Click listener that navigates from the login fragment to the forgotten-password screen.
 */
package app.login.session

import android.view.View
import androidx.navigation.fragment.findNavController
import com.tortafen.yamaha.ui.login.LogInFragment
import com.dalratix.tngr.R

class PasswordForgetNavListener(
    private val loginFragment: LogInFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        loginFragment.findNavController().navigate(
            R.id.action_logInFragment_to_passwordForgetFragment
        )
    }
}
