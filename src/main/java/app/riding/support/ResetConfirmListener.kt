/*
 * Handles the confirm button of a reset dialog on the riding screen. The tilt and acceleration
 * gauges return to their idle look, tracking stops and both sensor listeners are unregistered. A
 * ride built from the tracker then opens in the detail screen as the user's own record, marked for
 * upload.
 */
package app.riding.support

import android.animation.ObjectAnimator
import android.content.DialogInterface
import androidx.navigation.fragment.findNavController
import com.tortafen.yamaha.ui.share.RidingFunFragment
import com.dalratix.tngr.R

class ResetConfirmListener(private val fragment: RidingFunFragment) :
    DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, which: Int) {
        with(fragment) {
            // Reset inclinationView
            binding.inclinationView.setCurrentInclination(0f)
            // invalidate forces the gauge to redraw at the zero angle.
            binding.inclinationView.invalidate()
            // Reset accelerationBar
            binding.accelerationBar.binding.gaugeBackground.setImageResource(R.drawable.gmeter_bg_off)
            binding.accelerationBar.binding.gaugeDot.setImageResource(R.drawable.gmeter_dot_off)
            val animation =
                ObjectAnimator.ofFloat(
                    binding.accelerationBar.binding.gaugeDot,
                    "translationX",
                    0f
                )
            // The dot slides back to translationX 0 over 100 ms instead of jumping.
            animation.duration = 100
            animation.start()
            // Stop recording, release the sensor listeners and open the ride detail
            viewModel.dataRepo.ridingTrackerManager.apply {
                stopTracking()
                val tiltSensor = viewModel.inclinationSensor
                tiltSensor.sensorManager.unregisterListener(tiltSensor.listener)
                val accelerationSensor = viewModel.accelerationSensor
                accelerationSensor.sensorManager.unregisterListener(accelerationSensor.listener)
                // The ride is built only after tracking has stopped and the sensors are released.
                val ride = buildRide()
                findNavController().navigate(
                    ActionToRecordDetail(
                        ride,
                        isMyRecord = true,
                        isUpload = true
                    )
                )
            }
        }
    }
}
