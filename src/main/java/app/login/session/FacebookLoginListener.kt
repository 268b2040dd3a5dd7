/*
 * Click listener that starts the Facebook sign-in by calling loginWith with LoginTypeEnum.FB,
 * ignoring the clicked view.
 */
package app.login.session

import android.view.View
import com.tortafen.yamaha.emnu.LoginTypeEnum
import com.tortafen.yamaha.ui.login.LoginSelectFragment

class FacebookLoginListener(
    private val loginSelectFragment: LoginSelectFragment,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        loginSelectFragment.loginWith(LoginTypeEnum.FB)
    }
}
