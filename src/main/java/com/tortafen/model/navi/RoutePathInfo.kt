/*
 * Holds one path point's coordinates and a road id that defaults to 0.
 */
package com.tortafen.model.navi

import androidx.annotation.Keep

@Keep
data class RoutePathInfo(
    val lat: Double,
    val lon: Double,
    val kwRoadId: Int = 0
) {
    /**
     * Prints all three fields in data-class form.
     */
    override fun toString() = "RoutePathInfo(lat=$lat, lon=$lon, kwRoadId=$kwRoadId)"
}
