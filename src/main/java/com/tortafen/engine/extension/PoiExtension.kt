/*
 * Builds a route waypoint from a POI, copying its map coordinates and road id and using its title
 * as the target name.
 */
package com.tortafen.engine.extension

import androidx.annotation.Keep

import com.tortafen.engine.model.Poi
import com.tortafen.engine.model.RouteWaypoint

@Keep
fun Poi.makeRouteWayPoint(): RouteWaypoint {
    return RouteWaypoint(
        citusX = kwLocationOfX,
        citusY = kwLocationOfY,
        roadId = roadId,
        targetName = title
    )
}
