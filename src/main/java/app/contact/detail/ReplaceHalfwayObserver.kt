/*
 * On any change of the observed value, opens a route-choice dialog to replace a halfway point or
 * the destination, with WaypointReplaceListener handling the user's pick.
 */
package app.contact.detail

import androidx.lifecycle.Observer
import app.dialog.dismiss.RouteAction
import app.dialog.dismiss.RouteChoiceDialog
import com.tortafen.yamaha.ui.poi.PoiInfoFragment

class ReplaceHalfwayObserver(private val fragment: PoiInfoFragment): Observer<Any> {
    override fun onChanged(t: Any) {
        val host = fragment
        val dialog = RouteChoiceDialog(RouteAction.REPLACE_HALFWAY_OR_DESTINATION)
        dialog.clickListener = WaypointReplaceListener(host)
        dialog.show(host.requireActivity().supportFragmentManager, "")
    }
}
