/*
 * Watches linear-acceleration and accelerometer readings while a lifecycle owner is resumed, and
 * notifies a listener when it sees a sharp acceleration or a sideways tilt. The ON_RESUME and
 * ON_PAUSE hooks register and unregister one shared listener for both sensors. The latest
 * accelerometer sample is kept between events, so every event of either type re-runs the tilt
 * check. Notifications are rate-limited by event timestamp. Pausing clears the callback, so it
 * must be set again after each resume.
 */
package com.tortafen.yamaha.ui.home

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import kotlin.math.atan2
import kotlin.math.roundToInt

class EcallSensor(context: Context) : LifecycleObserver {

    private var sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    /**
     * Event timestamp, in nanoseconds, of the last trigger; it starts at 0, so the first
     * qualifying event always passes the interval check.
     */
    private var lastTriggerTime = 0L
    /**
     * All zeros until the first accelerometer event; that gives a tilt of 0°, so no trigger.
     */
    private var accelerometerValues = FloatArray(3)
    var callback: EcallTriggerListener? = null

    private val sensorListener = object : SensorEventListener {
        override fun onSensorChanged(sensorEvent: SensorEvent) {
            val eventTime = sensorEvent.timestamp
            val sensorType = sensorEvent.sensor.type

            // These stay zero for accelerometer events, so those events can only trigger through
            // the tilt check.
            var x = 0f
            var y = 0f
            var z = 0f

            if (sensorType == Sensor.TYPE_LINEAR_ACCELERATION) {
                x = toG(sensorEvent.values[0])
                y = toG(sensorEvent.values[1])
                z = toG(sensorEvent.values[2])
            }

            if (sensorEvent.sensor.type == Sensor.TYPE_ACCELEROMETER) {
                accelerometerValues = sensorEvent.values
            }

            val x2 = accelerometerValues[0] / -9.81f
            var y2 = accelerometerValues[1] / -9.81f

            // Keeping y2 negative holds atan2 in (-π, 0), so the angle below lands in (-π/2, π/2).
            // For example, a phone lying on its side with x = 9.81 gives x2 = -1 and y2 = -0.001,
            // which works out to about -90°.
            if (y2 > -0.001f) {
                y2 = -0.001f
            }

            // Tilt angle in degrees, clamped to [-90, 90]
            val angle = Math.PI / 2 + atan2(y2.toDouble(), x2.toDouble())
            var roundAngle = ((angle / Math.PI) * 180).roundToInt()

            if (roundAngle >= 90) {
                roundAngle = 90
            } else if (roundAngle <= -90) {
                roundAngle = -90
            }

            var isAutoCall = false

            // With the negative divisor in toG, 0.4 means more than about 3.92 m/s² against an
            // axis.
            if (x > 0.4 || y > 0.4 || z > 0.4) {
                isAutoCall = true
            } else if (roundAngle >= 90 || roundAngle <= -90) {
                isAutoCall = true
            }

            if (isAutoCall) {
                // Timestamps are in nanoseconds: notify at most once every 100 ms
                if ((eventTime - lastTriggerTime) >= 100000000) {
                    callback?.onTriggered(true)
                    lastTriggerTime = eventTime
                }
            }
        }

        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        }

    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_RESUME)
    fun registerSensor() {
        sensorManager.registerListener(
            sensorListener,
            sensorManager.getDefaultSensor(Sensor.TYPE_LINEAR_ACCELERATION),
            SensorManager.SENSOR_DELAY_NORMAL
        )
        sensorManager.registerListener(
            sensorListener,
            sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
            SensorManager.SENSOR_DELAY_NORMAL
        )
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_PAUSE)
    fun unregisterSensor() {
        // Removes the registrations for both sensors at once.
        sensorManager.unregisterListener(sensorListener)
        this.callback = null
    }

    private fun toG(value: Float) = value / -9.81f

    interface EcallTriggerListener {
        fun onTriggered(shouldContinue: Boolean)
    }
}
