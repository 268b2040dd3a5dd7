/*
 * Each time the navi check result changes, shows a new car-selection dialog built from it. The
 * dialog is wired to NaviCheckDialogCallback, so its buttons act on the same fragment.
 */
package app.register.nav

import androidx.lifecycle.Observer
import app.dialog.dismiss.CarSelectionDialog
import com.tortafen.yamaha.model.NaviCheckResponse
import com.tortafen.yamaha.ui.register.Register2VerityFragment

class NaviCheckObserver(private val fragment: Register2VerityFragment) : Observer<NaviCheckResponse?> {
    override fun onChanged(t: NaviCheckResponse?) {
        val dialog = CarSelectionDialog(t)
        dialog.listener = NaviCheckDialogCallback(dialog, fragment)

        dialog.show(fragment.requireActivity().supportFragmentManager, "")
    }

}
