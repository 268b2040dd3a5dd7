/*
 * Turns linear-acceleration events into a floored z-axis value, posts it to a shared companion
 * LiveData and records the extremes seen; the caller must register listener with sensorManager
 * before anything is posted.
 */
package app.riding.support

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import androidx.lifecycle.MutableLiveData

class SpeedSensorTracker(context: Context) {

    companion object {

        val instance: SpeedSensorTracker? = null

        val valueLiveData = MutableLiveData<Float>()

        var maxValue = 0f

        var minValue = 0f
    }

    var sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager

    val listener = object : SensorEventListener {

        override fun onSensorChanged(sensorEvent: SensorEvent) {
            val sensor = sensorEvent.sensor
            val values = sensorEvent.values

            if (sensor.type == Sensor.TYPE_LINEAR_ACCELERATION) {
                val speed = values[2]

                // Floor rounds toward negative infinity, so 2.7 gives 2 and -0.3 gives -1.
                var highDigit = Math.floor(speed.toDouble()).toFloat()

                // Split the reading into its positive and negative part
                var lowDigit = if (highDigit > 0) 0f else highDigit.also {
                    highDigit = 0f
                }

                // maxValue and minValue live in the companion, start at zero and are never reset
                // here.
                if (highDigit > maxValue) maxValue = highDigit
                if (lowDigit < minValue) minValue = lowDigit

                var total = highDigit

                // Post whichever part has the larger magnitude
                val lowTest = Math.abs(lowDigit)
                // One part is always zero, so the floored value is posted: -1.6 becomes high 0 and
                // low -2, and -2 is posted.
                if (lowTest > highDigit) total = lowDigit

                valueLiveData.postValue(total)
            }
        }

        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        }
    }

}
