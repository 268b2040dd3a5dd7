/*
 * Click listener that navigates from the login selection screen to the uiPrivateByLogin
 * destination.
 */
package app.login.session

import android.view.View
import androidx.navigation.fragment.findNavController
import com.tortafen.yamaha.ui.login.LoginSelectFragment
import com.dalratix.tngr.R

class PrivateLoginNavListener(
    private val loginSelectFragment: LoginSelectFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        loginSelectFragment.findNavController().navigate(
            R.id.action_loginSelectFragment_to_uiPrivateByLogin
        )
    }
}
