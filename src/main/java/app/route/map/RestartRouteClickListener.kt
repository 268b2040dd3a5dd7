package app.route.map

import android.view.View
import com.tortafen.yamaha.ui.route.RoutingMapFragment

class RestartRouteClickListener(private val fragment: RoutingMapFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.viewModel.selectedIndex = 0

        fragment.viewModel.tabSelectedFlag.value = true

        fragment.viewModel.selectedTabLive.value?.let {
            // Set only when a tab is selected, and before onRouteSelected so that call can see it.
            fragment.demoMode = true
            fragment.onRouteSelected(it)
        }
    }
}
