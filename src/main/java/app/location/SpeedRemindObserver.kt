/*
 * Forwards every NavigationSpeedEvent from the observed LiveData to the map binding's
 * speedingRemindView, leaving the display logic to its updateState.
 */
package app.location

import androidx.lifecycle.Observer
import app.core.feature.navigation.speed.NavigationSpeedEvent
import com.tortafen.yamaha.ui.map.MapFragment

class SpeedRemindObserver(private val fragment: MapFragment) : Observer<NavigationSpeedEvent> {
    override fun onChanged(event: NavigationSpeedEvent) {
        fragment.binding.speedingRemindView.updateState(event)
    }
}
