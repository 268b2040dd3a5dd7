/*
 * Hides the fragment's loading dialog; the login chain in NaviCheckDialogCallback passes it as the
 * completion action.
 */
package app.register.nav

import com.tortafen.yamaha.ui.register.Register2VerityFragment
import io.reactivex.functions.Action

class DismissLoadingAction(private val fragment: Register2VerityFragment) : Action {
    override fun run() {
        fragment.loadingHelper.value.dismiss()
    }

}
