/*
 * Shows the fragment's helper when the reroute-start code arrives and dismisses it on
 * reroute-done. Every other value, null included, is ignored.
 */
package app.navigation.ui.screens

import androidx.lifecycle.Observer
import com.tortafen.engine.emnu.EngineMessageEnum

internal class RerouteStateObserver(
    private val fragment: InNaviFragment,
) : Observer<Int?> {
    override fun onChanged(value: Int?) {
        if (value == EngineMessageEnum.REROUTE_START.value) {
            // Showing only when the helper is neither visible nor added prevents a second add if
            // reroute-start repeats.
            if (!fragment.getHelper().isVisible && !fragment.getHelper().isAdded) {
                fragment.getHelper().show(fragment.requireActivity().supportFragmentManager, "")
            }
        } else if (value == EngineMessageEnum.REROUTE_DONE.value) {
            if (fragment.getHelper().isAdded) {
                fragment.getHelper().dismiss()
            }
        }
    }
}
