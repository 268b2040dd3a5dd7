/*
 * Toggles riding from the start button: when the view model's feature is enabled the click
 * launches stopRiding, otherwise it starts a fresh ride and launches trackRiding.
 */
package app.riding.support

import android.hardware.Sensor
import android.view.View
import androidx.lifecycle.viewModelScope
import app.location.sync.RideTimerTask
import com.tortafen.yamaha.ui.share.RidingFunFragment
import java.util.Timer
import kotlinx.coroutines.launch

class StartButtonClickListener(private val fragment: RidingFunFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.viewModel.apply {
            if (isFeatureEnabled()) {
                viewModelScope.launch { stopRiding() }
            } else {
                // Restart the one-second ride timer
                val rideTimer = dataRepo.ridingTrackerManager
                rideTimer.stopTimer()
                // A new ride starts from zero (the first one too).
                rideTimer.reset()
                val timer = Timer()
                // RideTimerTask runs at once and then every 1000 ms; the Timer is then stored on
                // the tracker.
                timer.schedule(RideTimerTask(rideTimer), 0L, 1000L)
                rideTimer.timer = timer

                inclinationSensor.apply {
                    // The last argument is the sampling period in microseconds: the accelerometer
                    // requests 900000000, 9000 times the linear-acceleration sensor's 100000.
                    sensorManager.registerListener(
                        listener,
                        sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                        900000000
                    )
                }
                accelerationSensor.apply {
                    sensorManager.registerListener(
                        listener,
                        sensorManager.getDefaultSensor(Sensor.TYPE_LINEAR_ACCELERATION),
                        100000
                    )
                }

                viewModelScope.launch { trackRiding() }
            }
        }
    }
}
