package app.location

import androidx.lifecycle.Observer
import com.tortafen.yamaha.ui.MainActivity
import com.tortafen.yamaha.ui.map.MapFragment

/**
 * After each group fetch the fetched members (positions and distances filled in) become the
 * member list the map draws; a failed fetch or no group leaves an empty list.
 */
class RouteMarkerObserver(private val fragment: MapFragment) : Observer<Boolean> {
    override fun onChanged(loaded: Boolean) {
        val members = if (loaded) fragment.navViewModel.members.orEmpty() else emptyList()
        (fragment.requireActivity() as MainActivity).memberList.value = members
    }
}
