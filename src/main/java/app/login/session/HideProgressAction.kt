/*
 * RxJava Action that hides the login selection fragment's progress indicator whenever it is run.
 */
package app.login.session

import com.tortafen.yamaha.ui.login.LoginSelectFragment
import io.reactivex.functions.Action

class HideProgressAction(
    private val loginSelectFragment: LoginSelectFragment
) : Action {
    override fun run() = loginSelectFragment.hideProgress()
}
