package common.ext

import android.location.Location
import com.tortafen.engine.EngineService
import com.tortafen.engine.model.ExtViewInfo
import shared.state.SpeedState

/** The engine's last position: the last GPS fix matched to the map, or null before any fix. */
fun EngineService.lastLocation(): Location? = getMatchingLocation()

/** A junction or cross view as the map's junction state. */
fun ExtViewInfo.toSpeedState(): SpeedState = SpeedState(bitmap, distance, isNight)

/** An engine distance text ("850公尺", "12.3公里") with the units the map shows (" m", " km"). */
fun String.formatDistance(): String = replace("公尺", " m").replace("公里", " km")
