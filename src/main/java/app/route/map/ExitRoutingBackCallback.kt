/*
 * Back-press handler that stops and resets the navigation route, clears the waypoint manager, then
 * navigates up from the fragment.
 */
package app.route.map

import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import com.tortafen.engine.manager.RouteWayPointManager
import com.tortafen.engine.route.NavigationRoute
import com.tortafen.yamaha.ui.route.RoutingMapFragment

class ExitRoutingBackCallback(
    private val fragment: RoutingMapFragment
) : (OnBackPressedCallback) -> Unit {
    override fun invoke(callback: OnBackPressedCallback) {
        NavigationRoute.stopThenResetAll()
        RouteWayPointManager.clear()
        // Navigation comes last, so both engine resets finish before leaving the screen.
        fragment.findNavController().navigateUp()
    }
}
