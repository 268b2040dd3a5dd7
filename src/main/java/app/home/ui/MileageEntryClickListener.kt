/*
 * Opens the mileage entry dialog on click, with a ResetOilReminderListener attached before it is
 * shown, and only while the fragment reports the engine connected.
 */
package app.home.ui

import android.view.View
import app.dialog.dismiss.MileageEntryDialog
import com.tortafen.yamaha.ui.home.HomeFragment

class MileageEntryClickListener(
    private val fragment: HomeFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        if (!fragment.isEngineConnected()) return

        val dialog = MileageEntryDialog()
        dialog.listener = ResetOilReminderListener(dialog, fragment)
        val fm = fragment.requireActivity().supportFragmentManager
        dialog.show(fm, "")
    }
}
