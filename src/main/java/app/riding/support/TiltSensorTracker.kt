/*
 * Converts accelerometer events into a tilt angle in whole degrees and posts it to a shared
 * companion LiveData; nothing is posted until the caller registers listener with sensorManager.
 */
package app.riding.support

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import androidx.lifecycle.MutableLiveData
import kotlin.math.atan2
import kotlin.math.roundToInt

class TiltSensorTracker(context: Context) {

    companion object {

        val instance: TiltSensorTracker? = null

        val azimuthLiveData = MutableLiveData<Float>()
    }

    var sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager

    // 重力傳感器的值
    var gravity: FloatArray = FloatArray(3)

    val listener = object : SensorEventListener {

        override fun onSensorChanged(sensorEvent: SensorEvent) {

            val sensor = sensorEvent.sensor
            val values = sensorEvent.values

            if (sensor.type == Sensor.TYPE_ACCELEROMETER) {
                gravity = values

                val x = gravity[0] / -9.81f
                var y = gravity[1] / -9.81f

                // Keeping y below zero holds atan2 within -180 to 0 degrees and avoids y = 0.
                if (y > -0.001f) y = -0.001f

                // Tilt angle in whole degrees from the x/y gravity components
                val atan = atan2(y.toDouble(), x.toDouble())
                val rad = atan + Math.PI / 2
                val deg = rad / Math.PI * 180.0

                // For example x = 0, y = -1 gives atan2 -π/2, then 0 rad and 0 degrees; x = -1
                // with y clamped gives about -90, so results lie between -90 and 90.
                val radian = deg.roundToInt()


                azimuthLiveData.postValue(radian.toFloat())
            }
        }

        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        }
    }
}
