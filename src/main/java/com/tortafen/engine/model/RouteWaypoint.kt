/*
 * Holds a waypoint's map coordinates, road id and target name, and converts the coordinates to a
 * KwPosition with NetConverter's map-to-WGS84 projection.
 */
package com.tortafen.engine.model

import androidx.annotation.Keep
import com.tortafen.engine.sdk.NetConverter

@Keep
data class RouteWaypoint(
    var citusX: Int = 0,
    var citusY: Int = 0,
    var roadId: Int = 0,
    var targetName: String? = ""
) {
    fun toKwPosition(): KwPosition {
        return NetConverter.PROJ_MaptoWGS84(citusX, citusY)
    }
}
