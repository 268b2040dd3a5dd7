package app.location

import android.location.Location
import androidx.lifecycle.Observer
import com.tortafen.yamaha.ui.map.MapFragment

/**
 * The camera follows the rider's position and heading, unless the rider has taken over the map
 * (isNavigating) or the map is not ready yet.
 */
class JunctionObserver(private val fragment: MapFragment) : Observer<Location?> {
    override fun onChanged(location: Location?) {
        if (location == null || fragment.googleMap == null || fragment.navViewModel.isNavigating) return
        fragment.moveCameraToLocation(location.bearing, location)
    }
}
