package app.location

import androidx.lifecycle.Observer
import com.tortafen.engine.emnu.EngineMessageEnum
import com.tortafen.engine.sdk.PathManager
import com.tortafen.yamaha.ui.map.MapFragment

/**
 * Engine messages on the map: when a reroute is done, the new route replaces the old line.
 */
class CoordinateObserver(private val fragment: MapFragment) : Observer<Int> {
    override fun onChanged(message: Int) {
        if (message == EngineMessageEnum.REROUTE_DONE.value) {
            fragment.clearRoutePolylines()
            PathManager.fetchNewRoutePlan()
            PathManager.routePlanPath?.let { fragment.drawRoutePath(it) }
        }
    }
}
