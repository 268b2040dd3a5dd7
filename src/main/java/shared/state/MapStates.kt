package shared.state

import android.graphics.Bitmap

/**
 * The map screen's UI states, made by MapViewModel and MapSpeedObserver from the engine data and
 * shown by the map's observers.
 */

/** The rain banner: shown with the chance of rain (pop, e.g. "60%") and its description. */
data class WeatherState(
    val show: Boolean,
    val pop: String = "",
    val desc: String = ""
)

/**
 * The junction or cross view ahead: its picture and the distance to it in meters. The empty
 * state (no bitmap) hides the view.
 */
data class SpeedState(
    val bitmap: Bitmap? = null,
    val distance: Int = 0,
    val isNight: Boolean = false
)

/** The point speed camera ahead and the road's speed limit (e.g. "50km"). */
data class CameraState(
    val showSpeedCamera: Boolean,
    val speedLimit: String,
    val distance: String,
    val typeName: String,
    val roadSpeedLimit: String
)

/** An average-speed or tunnel section; the flags are shown as the texts "是" / "否". */
data class SectionCameraInfo(
    val isActive: Boolean,
    val averageSpeed: String,
    val remainingDistance: String,
    val tunnelMode: String,
    val speeding: String,
    val tunnelRemindTime: String,
    val successPassTunnel: Boolean
)

/**
 * The guidance texts of the map: turns, roads, speed, the distance and time left (distanceToDest
 * in meters, with its display unit), the navigation mode and the GPS state.
 */
data class RouteInfoState(
    val distanceToNextTurn: String,
    val nextRd: String,
    val curRd: String,
    val secondNextRd: String,
    val distanceToSecondNextTurn: String,
    val currentSpeed: String,
    val distanceToDest: Int,
    val totalDistUnit: String,
    val currentTime: String,
    val destTime: String,
    val navMode: String,
    val gpsState: String,
    val isLineMode: Boolean
)
