package app.iot.export

import android.app.Application
import android.content.Context
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import g.j.e.f0.model.GyroInfo
import g.j.e.f0.model.GyroInfoContent
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Records the phone's gyroscope (rotation rate around x, y, z in rad/s) into the IoT trip data's
 * gyroscope readings; [listener] is registered by the SensorReporter.
 */
class RoadSpeedWrapper(application: Application) : KoinComponent {

    val sensorManager = application.getSystemService(Context.SENSOR_SERVICE) as SensorManager

    private val dataManager: IotDataManager by inject()

    val listener = object : SensorEventListener {
        override fun onSensorChanged(event: SensorEvent) {
            val (x, y, z) = event.values
            dataManager.settingsStore.gyroInfos.add(
                GyroInfo(dataManager.getTimestamp(), GyroInfoContent(x.toString(), y.toString(), z.toString()))
            )
        }

        override fun onAccuracyChanged(sensor: android.hardware.Sensor?, accuracy: Int) {}
    }
}
