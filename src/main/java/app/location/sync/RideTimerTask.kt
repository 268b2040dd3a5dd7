/*
 * Computes one tick of ride statistics. Each run picks a current location, updates the shared
 * RideViewModel's times, distance, speeds, tilt and altitude extremes, then posts display values
 * to its LiveData. It uses postValue because a Timer runs tasks on its own thread, and it reads
 * and writes the view model without locking. reset() must run first so that startTime is set and
 * locationPoints is a list; a null list skips storing points and keeps distance at zero.
 */
package app.location.sync

import app.riding.support.TiltSensorTracker
import com.tortafen.engine.EngineService
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.TimerTask

class RideTimerTask(
    private val viewModel: RideViewModel,
) : TimerTask() {

    override fun run() {
        // engineReady is fixed when the view model is built. The engine path prefers its
        // altitude-matched location and falls back to its last GPS fix.
        val location = if (viewModel.engineReady) {
            EngineService.instance?.let { engine ->
                engine.getMatchingLocationWithAltitude() ?: engine.lastGpsLocation
            }
        } else {
            viewModel.tracker.locationLiveData.value
        }

        // Zero speed or a (0,0) coordinate counts as stopped, so such a sample adds no point, no
        // speed and no altitude.
        val isMoving = location != null && location.speed != 0.0F && location.latitude != 0.0 && location.longitude != 0.0

        // Location.speed is in m/s, and multiplying by 3.6 gives km/h; for example, 10 m/s becomes
        // 36 km/h.
        val speed = if (location != null && isMoving) location.speed * 3.6F else 0F

        val tilt = TiltSensorTracker.azimuthLiveData.value ?: 0F

        val altitude = if (isMoving) location?.altitude?.toInt() else null


        // Append to array of locations.
        if (location != null && isMoving) {
            viewModel.locationPoints?.add(location)
        }

        // Update time parameters.
        val currentTime = System.currentTimeMillis()
        // Active time subtracts the pause total as it stood before this run. This run's pause is
        // added below, so it only shows up on the next tick.
        viewModel.elapsedTime = currentTime - viewModel.startTime
        viewModel.activeTime = viewModel.elapsedTime - viewModel.pausedTime

        // Increment paused time.
        if (!isMoving) {
            // A fixed second is added for each stopped run, so active time is only right if the
            // timer fires once a second.
            viewModel.pausedTime += 1000L
        }

        // Calculate distance.
        var distance = 0F;
        // The whole path is summed again on every run, so the cost grows with ride length; for
        // example, three points 100 m apart give 200 m.
        viewModel.locationPoints?.let { points ->
            points.forEachIndexed { i, ele ->
                if (i > 0) {
                    val prevLocation = points[i - 1]
                    distance += ele.distanceTo(prevLocation)
                }
            }
        }
        viewModel.distanceMeters = distance

        // Transform distance from m to km.
        var distanceKm = distance / 1000
        try {
            // The format is locale-dependent. If the text can't be parsed back, the previous
            // kilometre value is kept.
            distanceKm = NumberFormat.getInstance().let { it.parse(it.format(distanceKm)) }.toFloat()
        } catch (e: Exception) {
            distanceKm = viewModel.distance
        }

        // Format to only one decimal place.
        val formatDistance = DecimalFormat("##0.0")
        // Rounds by formatting and then parsing; for example, 1.26 km becomes 1.3.
        viewModel.distance = formatDistance.parse(formatDistance.format(distanceKm)).toFloat()


        // Adjust text output for time.
        val activeText = RideViewModel.formatClock(viewModel, viewModel.activeTime)
        val elapsedText = RideViewModel.formatClock(viewModel, viewModel.elapsedTime)

        // Only speeds of 20 km/h and up count towards the average.
        if (!(speed < 20)) {
            // The running mean of the qualifying samples. For example, 40 then 20 gives 30.
            viewModel.averageSpeed = viewModel.speed + (speed - viewModel.speed) / ++viewModel.speedSamples
            // speed holds the mean rather than the current reading, so the next update builds on
            // it.
            viewModel.speed = viewModel.averageSpeed
        }

        // Updating max speed
        if (speed > viewModel.maxSpeed) {
            viewModel.maxSpeed = speed
        }


        // Positive tilt can raise maxReading, and zero or negative tilt can lower minReading.
        // buildRide reports the magnitudes of these two as right and left lean.
        if (tilt > 0F) {
            if (tilt > viewModel.maxReading) viewModel.maxReading = tilt
        } else {
            if (tilt < viewModel.minReading) viewModel.minReading = tilt
        }

        if (altitude != null) {
            // The first sample sets the minimum and, through the else branch, also the maximum if
            // it is above zero. For example, 50 then 30 gives a maximum of 50 and a minimum of 30.
            if (viewModel.minAltitude == null) viewModel.minAltitude = altitude
            if (altitude < viewModel.minAltitude!!) viewModel.minAltitude = altitude
            else if (altitude > (viewModel.maxAltitude ?: 0)) viewModel.maxAltitude = altitude
        }

        viewModel.elapsedText = elapsedText
        viewModel.activeText = activeText
        viewModel.elapsedTextLive.postValue(viewModel.elapsedText)
        viewModel.activeTextLive.postValue(viewModel.activeText)
        viewModel.distanceLive.postValue(viewModel.distance)
        viewModel.averageSpeedLive.postValue(viewModel.averageSpeed.toInt())
        viewModel.speedLive.postValue(speed.toInt())
        viewModel.altitudeLive.postValue("${altitude ?: "--"}")

    }
}
