package app.location

import androidx.lifecycle.Observer
import com.tortafen.yamaha.ui.map.GroupMapFragment

/**
 * Engine messages on the group map: each one (a reroute, the arrival) reloads the group, so the
 * members' positions and distances follow the rider's.
 */
class GpsLocationManager(private val fragment: GroupMapFragment) : Observer<Int> {
    override fun onChanged(message: Int) {
        fragment.viewModel().load()
    }
}
