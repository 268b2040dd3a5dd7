/*
 * On click, when the engine is connected, shows a mileage entry dialog whose callback is a
 * MileageEntrySaver bound to that dialog and the fragment; otherwise it does nothing.
 */
package app.home.ui

import android.view.View
import com.tortafen.yamaha.ui.home.HomeFragment
import app.dialog.dismiss.MileageEntryCallbacks

class HomeSuggestionClickListener(
    private val fragment: HomeFragment,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (fragment.isEngineConnected()) {
            val callbacks =
                MileageEntryCallbacks().apply {
                    callback = MileageEntrySaver(this, fragment)
                }
            val supportFragmentManager = fragment.requireActivity().supportFragmentManager
            callbacks.show(supportFragmentManager, "")
        }
    }
}
