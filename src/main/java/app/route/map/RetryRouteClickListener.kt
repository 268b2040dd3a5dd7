/*
 * On click, sets the selected index to 0, sets the tab-selected flag and passes the current tab to
 * onRouteSelected. Unlike the restart listener, it leaves demoMode alone.
 */
package app.route.map

import android.view.View
import com.tortafen.yamaha.ui.route.RoutingMapFragment

class RetryRouteClickListener(private val fragment: RoutingMapFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.viewModel.selectedIndex = 0

        fragment.viewModel.tabSelectedFlag.value = true

        fragment.viewModel.selectedTabLive.value?.let {
            fragment.onRouteSelected(it)
        }
    }
}
