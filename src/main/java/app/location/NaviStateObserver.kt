package app.location

import androidx.lifecycle.Observer
import com.tortafen.yamaha.ui.map.MapFragment
import shared.state.RouteInfoState

/**
 * Puts the arrival time, the time and distance left and the rain flag on the navigation banner,
 * when the map has one.
 */
class NaviStateObserver(private val fragment: MapFragment) : Observer<RouteInfoState> {
    override fun onChanged(state: RouteInfoState) {
        fragment.naviBanner?.showArrivalInfo(
            state.destTime,
            state.currentTime,
            state.distanceToDest,
            state.totalDistUnit,
            fragment.navViewModel.guidance.value?.show ?: false
        )
    }
}
