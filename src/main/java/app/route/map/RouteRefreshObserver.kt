/*
 * Ignores the emitted value and passes the view model's current tab to onRouteSelected. It does
 * nothing when no tab is selected.
 */
package app.route.map

import androidx.lifecycle.Observer
import com.tortafen.yamaha.ui.route.RoutingMapFragment

/**
 * 重新顯示目前選到的 tab 的路線
 */
class RouteRefreshObserver(private val fragment: RoutingMapFragment) : Observer<Any> {
    override fun onChanged(t: Any) {
        fragment.viewModel.selectedTabLive.value?.let { fragment.onRouteSelected(it) }
    }
}
