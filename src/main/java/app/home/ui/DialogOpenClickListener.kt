/*
 * Opens the voltage reset dialog on click, only while the engine is connected.
 */
package app.home.ui

import android.view.View
import app.dialog.dismiss.ResetVoltageDialog
import com.tortafen.yamaha.ui.home.HomeFragment

class DialogOpenClickListener(private val homeFragment: HomeFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        if (homeFragment.isEngineConnected()) {
            val dialog = ResetVoltageDialog()
            // The handler gets the dialog and fragment so it can reach preferences and refresh the
            // home screen.
            dialog.clickListener = ResetVoltageClickListener(dialog, homeFragment)
            dialog.show(homeFragment.requireActivity().supportFragmentManager, "")
        }
    }
}
