/*
 * Removes from the tab layout each position listed in idGroups under the emitted value. A null
 * entry removes nothing.
 */
package app.route.map

import androidx.lifecycle.Observer
import com.tortafen.yamaha.ui.route.RoutingMapFragment

class TabRemovalObserver(
    private val fragment: RoutingMapFragment
) : Observer<Int> {
    override fun onChanged(s: Int) {
        fragment.viewModel.idGroups[s]?.forEach { id ->
            fragment.binding.tabLayout.removeTabAt(id)
        }
    }
}
