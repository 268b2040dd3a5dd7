/*
 * Navigates from the login screen to the first registration step when the register view is
 * clicked, using the login fragment's navigation controller.
 */
package app.login.session

import android.view.View
import androidx.navigation.fragment.findNavController
import com.tortafen.yamaha.ui.login.LogInFragment
import com.dalratix.tngr.R

class RegisterClickListener(private val fragment: LogInFragment) : View.OnClickListener {

    override fun onClick(view: View) {

        fragment.findNavController().navigate(R.id.action_logInFragment_to_uiRegister1FillFragment)

    }
}
