/*
 * Click listener that navigates from the privacy login screen to the login fragment through its
 * navigation action.
 */
package app.login.session

import android.view.View
import androidx.navigation.fragment.findNavController
import com.tortafen.yamaha.ui.login.PrivacyLoginFragment
import com.dalratix.tngr.R

class PrivacyLoginNavListener(
    private val privacyLoginFragment: PrivacyLoginFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        privacyLoginFragment.findNavController().navigate(
            R.id.action_uiPrivateLogin_to_logInFragment
        )
    }
}
