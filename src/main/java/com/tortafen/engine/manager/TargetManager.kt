/*
 * Mutable holder for up to three optional route waypoints (start, halfway, destination), which
 * RouteWayPointManager reads and rewrites.
 */
package com.tortafen.engine.manager

import androidx.annotation.Keep
import com.tortafen.engine.model.RouteWaypoint

@Keep
class TargetManager {

    var startPosition: RouteWaypoint? = null
    var halfwayPosition: RouteWaypoint? = null
    var destinationPosition: RouteWaypoint? = null

    @Keep
    fun clear() {
        startPosition = null
        halfwayPosition = null
        destinationPosition = null
    }

    /**
     * Leaves out startPosition, and calls toKwPosition only on waypoints that are not null.
     */
    override fun toString(): String {
        return "halfwayPosition:$halfwayPosition,halfwayPositionKw:${halfwayPosition?.toKwPosition()},destinationPosition:$destinationPosition,destinationPositionKw:${destinationPosition?.toKwPosition()}"
    }


    @Keep
    enum class TargetStatus {
        EMPTY, DEST_ONLY, FULL
    }
}
