/*
 * On any change of the observed value, makes a route manager with the repository Poi as its only
 * destination and starts routing with a navigate-to-routing follow-up.
 */
package app.contact.detail

import androidx.lifecycle.Observer
import com.tortafen.engine.manager.RouteWayPointManager
import com.tortafen.yamaha.ui.poi.PoiInfoFragment

class DestinationObserver(private val fragment: PoiInfoFragment): Observer<Any> {
    override fun onChanged(t: Any) {
        val host = fragment
        val targetManager =
            RouteWayPointManager.makeDestinationOnly(host.viewModel.repository.poi)
        host.startRouting(targetManager, PoiInfoNavigateToRoutingAction(host))
    }
}
