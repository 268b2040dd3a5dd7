/*
 * Holds the state of one ride and the steps around it. A caller runs reset(), then assigns a Timer
 * that runs RideTimerTask, which fills the counters and LiveData. stopTracking() cancels the timer
 * and encodes the stored points into encodedPolyline, and buildRide() turns the totals into a
 * Ride. buildRide reads encodedPolyline as it stands, so calling it before stopTracking gives an
 * empty or earlier path. Nothing here locks, and the timer thread writes the same fields that the
 * caller reads.
 */
package app.location.sync

import android.app.Application
import android.graphics.PointF
import android.location.Location
import androidx.lifecycle.MutableLiveData
import app.common.util.ext.toDisplayDouble
import app.permission.PermissionLocationManager
import app.riding.support.SpeedSensorTracker
import app.riding.support.TiltSensorTracker
import com.tortafen.engine.EngineService
import com.tortafen.engine.sdk.PolylineEncodeManager
import com.tortafen.yamaha.model.ProfileResponse
import com.tortafen.yamaha.model.Ride
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Timer
import java.util.concurrent.TimeUnit
import kotlin.math.abs

class RideViewModel(application: Application) : KoinComponent {

    private val application = application

    var startTime: Long = 0

    var elapsedTime: Long = 0

    var activeTime: Long = 0

    var elapsedText: String = ""

    var activeText: String = ""

    var encodedPolyline: String = ""

    /**
     * Raw summed metres from the timer; distance below is the same value in km, rounded to one
     * decimal.
     */
    var distanceMeters = 0f

    var distance = 0f

    /**
     * Holds the running mean speed rather than the latest reading, and RideTimerTask uses it as
     * the previous mean.
     */
    var speed = 0f

    var averageSpeed = 0f

    /** How many samples the average speed holds. */
    var speedSamples = 0

    var maxSpeed = 0f

    /**
     * Both stay null until a moving sample carries an altitude, and until then buildRide shows
     * "--".
     */
    var maxAltitude: Int? = null

    var minAltitude: Int? = null

    var minReading = 0f
    var maxReading = 0f

    internal var activeTextLive: MutableLiveData<String> = MutableLiveData()

    internal var elapsedTextLive: MutableLiveData<String> = MutableLiveData()

    internal var distanceLive: MutableLiveData<Float> = MutableLiveData()

    internal var speedLive: MutableLiveData<Int> = MutableLiveData()

    internal var averageSpeedLive: MutableLiveData<Int> = MutableLiveData()

    internal var altitudeLive: MutableLiveData<String> = MutableLiveData()

    /**
     * These two are the trackers' shared LiveData objects, so every instance observes the same
     * streams.
     */
    internal var accelerationLive: MutableLiveData<Float> = SpeedSensorTracker.valueLiveData

    internal var sensorLive: MutableLiveData<Float> = TiltSensorTracker.azimuthLiveData

    internal var readyLive: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Becomes false as soon as stopTracking clears the timer, even though the points are kept.
     */
    val isTracking: Boolean
        get() = timer != null && locationPoints != null

    /**
     * Milliseconds counted while stopped, subtracted from elapsed time to give active time.
     */
    var pausedTime = 0L

    var timer: Timer? = null

    var locationPoints: ArrayList<Location>? = null

    /**
     * Read once at construction, so a later engine start does not switch RideTimerTask to the
     * engine's locations.
     */
    var engineReady: Boolean = EngineService.hasInit()

    val tracker: PermissionLocationManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<PermissionLocationManager>()
    }

    /**
     * The elapsed, active and distance fields are not cleared here; the next timer run recomputes
     * them from the new startTime and the empty list.
     */
    fun reset() {
        startTime = System.currentTimeMillis()
        pausedTime = 0

        locationPoints = ArrayList()

        elapsedTextLive.postValue("00:00:00")
        activeTextLive.postValue("00:00:00")
        distanceLive.postValue(0f)
        averageSpeedLive.postValue(0)
        speedLive.postValue(0)
        altitudeLive.postValue("0")

        minAltitude = null
        maxAltitude = null

        speed = 0f
        averageSpeed = 0f
        speedSamples = 0
        maxSpeed = 0f
        minReading = 0f
        maxReading = 0f
    }

    /**
     * Hours 6–11 get the first title, 12–18 the second, and 19–23 and 0–5 the night one.
     * totalDistance truncates to whole metres.
     */
    fun buildRide(): Ride {
        // The float is turned into text and parsed as a double, and toInt later truncates it
        // toward zero; for example, 3.9 becomes 3 m/s².
        val maxMs2 = "${SpeedSensorTracker.maxValue * 9.8F / 20 / 6}".toDouble()
        val minMs2 = "${SpeedSensorTracker.minValue * 9.8F / 20 / 6}".toDouble()

        // A null extreme becomes "--", which gives "-- m".
        val maxAltitude = maxAltitude?.toString() ?: "--"
        val minAltitude = minAltitude?.toString() ?: "--"


        // riding_time carries the active (idle-excluded) duration and total_time the
        // total. The update time uses Locale.US so the digits and offset are always ASCII, e.g.
        // +0800.
        return Ride(
            acceleration_max = "${maxMs2.toInt()} m/s²",
            acceleration_min = "${minMs2.toInt()} m/s²",
            altitude_max = "$maxAltitude m",
            altitude_min = "$minAltitude m",
            lean_left = "${BigDecimal(abs(minReading).toDouble()).toDisplayDouble()}",
            lean_right = "${BigDecimal(abs(maxReading).toDouble()).toDisplayDouble()}",
            name = ProfileStore.loadProfile(application)?.results?.let { it as ProfileResponse.ProfileResults }?.memberInfo?.name
                ?: "",
            path = encodedPolyline,
            ride_id = "",
            ride_title = when (Calendar.getInstance().get(Calendar.HOUR_OF_DAY)) {
                in 6..11 -> "早晨騎乘"
                in 12..18 -> "下午騎乘"
                in 19..24, in 0..5 -> "夜間騎乘"
                else -> "早晨騎乘"
            },
            riding_time = formatDuration(activeTime),
            totalDistance = "${distanceMeters.toInt()}",
            speed_avg = formatSpeed(averageSpeed),
            speed_top = formatSpeed(maxSpeed),
            total_time = formatDuration(elapsedTime),
            shares = "0",
            writeTime = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZ", Locale.US).format(Date())
        )
    }

    fun stopTracking() {
        timer?.cancel()
        timer = null

        // Points at (0,0) are dropped, and the rest become PointF with x as longitude and y as
        // latitude before encoding. With no list, the path is empty.
        encodedPolyline =
            locationPoints?.filter { !(it.latitude == 0.0 && it.longitude == 0.0) }?.map {
                PointF(
                    it.longitude.toFloat(),
                    it.latitude.toFloat()
                )
            }?.let { locations ->
                PolylineEncodeManager.GetEncodedPolylineString(ArrayList(locations))
            } ?: ""
    }

    /**
     * Cancels the running ride timer, if any, so a new one can be scheduled.
     */
    fun stopTimer() {
        timer?.cancel()
        timer = null
    }

    fun formatSpeed(speed: Float): String = "${BigDecimal(speed.toDouble()).toDisplayDouble()} km/h"

    /**
     * Splits milliseconds into hours and the remainders. For example, 3,725,000 ms is 1 h, 62−60 =
     * 2 min and 3725−3720 = 5 s, which gives 01h02m05s. Hours are not capped at 24.
     */
    fun formatDuration(durationMs: Long): String {
        return String.format(
            "%02dh%02dm%02ds", TimeUnit.MILLISECONDS.toHours(durationMs),
            TimeUnit.MILLISECONDS.toMinutes(durationMs) - TimeUnit.HOURS.toMinutes(
                TimeUnit.MILLISECONDS.toHours(
                    durationMs
                )
            ),
            TimeUnit.MILLISECONDS.toSeconds(durationMs) - TimeUnit.MINUTES.toSeconds(
                TimeUnit.MILLISECONDS.toMinutes(
                    durationMs
                )
            )
        )
    }


    companion object Companion {
        /**
         * Uses the same split as formatDuration but with colons, so 3,725,000 ms gives 01:02:05.
         * String.format uses the default locale for digits.
         */
        fun formatClock(viewModel: RideViewModel, durationMs: Long): String {

            return String.format(
                "%02d:%02d:%02d",
                TimeUnit.MILLISECONDS.toHours(durationMs),
                TimeUnit.MILLISECONDS.toMinutes(durationMs) -
                        TimeUnit.HOURS.toMinutes(
                            TimeUnit.MILLISECONDS.toHours(
                                durationMs
                            )
                        ),
                TimeUnit.MILLISECONDS.toSeconds(durationMs) -
                        TimeUnit.MINUTES.toSeconds(
                            TimeUnit.MILLISECONDS.toMinutes(
                                durationMs
                            )
                        )
            )
        }
    }

}
