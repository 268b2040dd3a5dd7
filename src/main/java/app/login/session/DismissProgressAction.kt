/*
 * Closes the login screen's loading dialog when an RxJava stream completes; the cast throws if
 * loadingDialog holds anything other than a LoadingDialog.
 */
package app.login.session

import app.dialog.dismiss.LoadingDialog
import com.tortafen.yamaha.ui.login.LogInFragment
import io.reactivex.functions.Action

class DismissProgressAction(private val fragment: LogInFragment) : Action {
    override fun run() {
        (fragment.loadingDialog.value as LoadingDialog).dismiss()
    }
}
