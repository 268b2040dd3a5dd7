package app.login.session

import app.dialog.dismiss.MessageDialog
import com.tortafen.yamaha.ui.login.LogInFragment
import com.dalratix.tngr.R
import io.reactivex.functions.Consumer

class LoginErrorHandler(private val fragment: LogInFragment) : Consumer<Throwable> {
    /**
     * A failed stream never completes, so the loading dialog is closed here, and the error is shown
     * as the login select screen's handler shows it; a screen no longer attached is left alone.
     */
    override fun accept(throwable: Throwable) {
        throwable.printStackTrace()
        fragment.activity?.let { activity ->
            DismissProgressAction(fragment).run()
            MessageDialog(activity.getString(R.string.account_or_password_is_incorrect_please_re_enter))
                .show(activity.supportFragmentManager, "")
        }
    }
}
