/*
 * Ends active navigation. It stops and resets the route, clears the waypoints, cancels the weather
 * town list work, tells the main fragment to go back to free navigation, and then leaves this
 * screen.
 */
package app.navigation.ui.screens

import android.view.View
import androidx.navigation.fragment.findNavController
import com.tortafen.engine.manager.RouteWayPointManager
import com.tortafen.engine.route.NavigationRoute
import com.tortafen.yamaha.manager.FetchingWeatherTownListWorker
import com.dalratix.tngr.R

class StopNavigationClickListener(
    private val fragment: InNaviFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        // The application is fetched first, while the fragment is still attached; requireActivity
        // throws if it is not.
        val application = fragment.requireActivity().application
        NavigationRoute.stopThenResetAll()
        RouteWayPointManager.clear()
        FetchingWeatherTownListWorker.cancelWork(application)
        fragment.notifyMainFragmentResetToFreeNavi()
        // First the top entry is popped, then the stack is popped back to nav_navigation, which is
        // kept. If nav_navigation is not on the stack, the second call returns false and changes
        // nothing.
        fragment.findNavController()
            .popBackStack()
        fragment.findNavController()
            .popBackStack(R.id.nav_navigation, false)
    }
}
