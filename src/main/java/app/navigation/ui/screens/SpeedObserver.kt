/*
 * Shows each new location's speed on the fragment's digital view as active, and makes the left
 * icon visible.
 */
package app.navigation.ui.screens

import android.location.Location
import android.view.View
import androidx.lifecycle.Observer
import com.tortafen.yamaha.ui.navi.NoPermissionNavigationFragment
import com.tortafen.yamaha.ui.widget.DigitalView

// shows the current GPS speed in km/h
class SpeedObserver(
    private val fragment: NoPermissionNavigationFragment
) : Observer<Location> {
  /**
   * toInt truncates rather than rounds, so 5.5 m/s (19.8 km/h) is shown as 19.
   */
  override fun onChanged(location: Location) {
    // m/s to km/h
    fragment.binding.speedDigitalView.setDigits(
        (location.speed * 3.6f).toInt(),
        DigitalView.GpsActiveMode.ACTIVE)
    fragment.binding.iconLeft.visibility = View.VISIBLE
  }
}
