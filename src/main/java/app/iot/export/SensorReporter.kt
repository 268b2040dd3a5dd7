/*
 * Registers the linear acceleration and gyroscope listeners when the object is created. If the
 * engine service is ready, it also starts a timer that queues GPS fixes. Its companion supplies
 * the identity and metadata strings used in uploads. The data manager and API service are injected
 * lazily from Koin, so creating this object does not resolve them. The manager is first resolved
 * when a queued fix is added.
 */
package app.iot.export

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Build
import app.location.sync.ProfileStore
import com.tortafen.engine.EngineService
import com.tortafen.yamaha.web.TNGRApiService
import kotlin.NoWhenBranchMatchedException
import kotlin.ExperimentalUnsignedTypes
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Timer
import java.util.TimeZone

@FlowPreview
@ExperimentalUnsignedTypes
@ExperimentalCoroutinesApi
class SensorReporter(var application: Application) : KoinComponent {
    companion object {
        /**
         * Get the stored CCUID, with its first four characters replaced by the device code.
         */
        fun ccuid(context: Context): String {
            return context.getSharedPreferences("profile", Context.MODE_PRIVATE)
                .getString("ysccuDeviceCcuid", "")
                .orEmpty()
                .let {
                    // Only values longer than four characters are masked. For example, "ABCD1234"
                    // with ordinal 0 becomes "00071234", while "ABCD" or an empty value is
                    // returned unchanged.
                    if (it.length > 4) {
                        it.replaceRange(0..3, deviceCode(context))
                    } else {
                        it
                    }
                }
        }

        val userAgent: String get() {
            // Both parts are constants, so the agent is always "ExampleRider1.1.4".
            return "ExampleRider" + "1.1.4"
        }

        /**
         * Only map-code ordinals 0 and 1 are mapped. Any other ordinal throws, and ccuid passes
         * that throw on for any CCUID longer than four characters.
         */
        fun deviceCode(context: Context) =
            when (ProfileStore.getMapCode(context).ordinal) {
                0 -> "0007"
                1 -> "0018"
                else -> throw NoWhenBranchMatchedException()
            }

        /**
         * Get the current time in the Asia/Taipei zone, ISO-8601 style.
         */
        @get:SuppressLint("SimpleDateFormat")
        val timestamp: String get() {
            // A new formatter is made on each read, so callers never share a SimpleDateFormat,
            // which is not thread-safe.
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ")
            simpleDateFormat.timeZone = TimeZone.getTimeZone("Asia/Taipei")

            return simpleDateFormat.format(Date())
        }

        /**
         * Get the Android SDK level, ex: Android 28.
         */
        val osVersion: String get() {
            return "Android " + Build.VERSION.SDK_INT
        }

        /**
         * Get the stored hardware id, or an empty string.
         */
        fun hardwareId(context: Context): String {
            return ProfileStore.getHardwareId(context).orEmpty()
        }
    }

    val dataManagerLazy = inject<IotDataManager>()
    val apiServiceLazy = inject<TNGRApiService>()

    /**
     * Registration happens in the constructor, so every instance adds its own pair of listeners.
     * Each sensor reports at SENSOR_DELAY_UI through the manager its wrapper supplies.
     */
    init {
        val linearAccelerationWrapper =
            LinearAccelerationWrapper(application)
        val linearSensorManager = linearAccelerationWrapper.sensorManager
        linearSensorManager.registerListener(
            linearAccelerationWrapper.listener,
            linearSensorManager.getDefaultSensor(Sensor.TYPE_LINEAR_ACCELERATION),
            SensorManager.SENSOR_DELAY_UI
        )

        val roadSpeedWrapper =
            RoadSpeedWrapper(application)
        val gyroscopeSensorManager = roadSpeedWrapper.sensorManager
        gyroscopeSensorManager.registerListener(
            roadSpeedWrapper.listener,
            gyroscopeSensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE),
            SensorManager.SENSOR_DELAY_UI
        )

        // The location timer starts only if the engine service was initialised before this object.
        // Its first run comes after 10000 ms and then repeats every 1000 ms on the timer's own
        // thread.
        if (EngineService.hasInit()) {
            Timer().schedule(LocationUploadTask(this), 10 * 1000L, 1000L)
        }
    }

}
