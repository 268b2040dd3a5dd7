/*
 * Pushes tab selections into the fragment's view model: the flag is set at once, then the position
 * is posted for later delivery.
 */
package app.route.map

import com.google.android.material.tabs.TabLayout
import com.tortafen.yamaha.ui.route.RoutingMapFragment

class RoutingMapTabListener(private val fragment: RoutingMapFragment) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        fragment.viewModel.tabSelectedFlag.value = true
        // A null tab posts position 0.
        fragment.viewModel.selectedTab.postValue(tab?.position ?: 0)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        //nop
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
        //nop
    }
}
