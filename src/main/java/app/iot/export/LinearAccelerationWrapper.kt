/*
 * Turns each sensor event into one timestamped reading appended to the accelerometer list that the
 * injected IotDataManager's settings store holds. The first three event values are taken as x, y
 * and z and stored as strings, and any further values are dropped. The data manager is resolved by
 * Koin on first use, so it is looked up on the first event. Accuracy changes are ignored.
 */
package app.iot.export

import android.app.Application
import android.content.Context
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import g.j.e.f0.model.AccelerometerInfo
import g.j.e.f0.model.AccelerometerInfoContent
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Records the phone's linear acceleration (x, y, z in m/s²) into the IoT trip data's
 * accelerometer readings; [listener] is registered by the SensorReporter.
 */
class LinearAccelerationWrapper(application: Application) : KoinComponent {

    val sensorManager = application.getSystemService(Context.SENSOR_SERVICE) as SensorManager

    private val dataManager: IotDataManager by inject()

    val listener = object : SensorEventListener {
        override fun onSensorChanged(event: SensorEvent) {
            val (x, y, z) = event.values
            dataManager.settingsStore.accelerometerInfos.add(
                AccelerometerInfo(
                    dataManager.getTimestamp(),
                    AccelerometerInfoContent(x.toString(), y.toString(), z.toString())
                )
            )
        }

        override fun onAccuracyChanged(sensor: android.hardware.Sensor?, accuracy: Int) {}
    }
}
