/*
 * Handles the pick in the insert-or-replace route dialog. It maps the item index to a change of
 * the route for the repository Poi and, if a manager results, starts routing with a
 * fragment-refresh follow-up.
 */
package app.contact.detail

import android.content.DialogInterface
import com.tortafen.engine.manager.RouteWayPointManager
import com.tortafen.engine.manager.TargetManager
import com.tortafen.yamaha.ui.poi.PoiInfoFragment

class RouteChoiceClickListener(private val fragment: PoiInfoFragment): DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        val host = fragment
        val viewModel = host.viewModel
        var ref: TargetManager? = null

        // which is the index of the chosen item
        if (which == 0) {
            // Index 0 extends the route so the Poi becomes the destination, 1 replaces the old
            // destination, and 2 inserts it as a halfway point.
            ref = RouteWayPointManager.extendToBeDestination(viewModel.repository.poi)
        } else if (which == 1) {
            ref = RouteWayPointManager.replaceOriginalDestination(viewModel.repository.poi)
        } else if (which == 2) {
            ref = RouteWayPointManager.insertToHalfway(viewModel.repository.poi)
        }

        // Any other index leaves ref null, so no routing starts.
        if (ref != null) {
            host.startRouting(ref, PoiInfoFragmentRefreshAction(host))
        }
    }
}
