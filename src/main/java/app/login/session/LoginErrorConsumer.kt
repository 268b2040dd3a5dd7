/*
 * Error handler for the social login chain. It prints the stack trace, hides the selection
 * fragment's progress and shows the wrong-account-or-password dialog, whatever kind of throwable
 * arrived.
 */
package app.login.session

import app.dialog.dismiss.MessageDialog
import com.tortafen.yamaha.ui.login.LoginSelectFragment
import com.dalratix.tngr.R
import io.reactivex.functions.Consumer

class LoginErrorConsumer(
    private val loginSelectFragment: LoginSelectFragment
) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        e.printStackTrace()

        loginSelectFragment.run {
            hideProgress()

            getString(R.string.account_or_password_is_incorrect_please_re_enter)
                .also {
                    MessageDialog(it).show(
                        requireActivity().supportFragmentManager,
                        ""
                    )
                }
        }
    }
}
