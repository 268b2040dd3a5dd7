/*
 * Keeps one process-wide TargetManager with start, halfway and destination slots, and rewrites
 * those slots from Poi values turned into waypoints. Each mutating method returns the same shared
 * instance, so callers see later changes made through this object. Only makeDestinationOnly and
 * clear swap in a fresh TargetManager, because the setter is private. getRouteDisplayType and
 * checkIsPoiExist read the current slots.
 */
package com.tortafen.engine.manager

import androidx.annotation.Keep
import com.tortafen.engine.extension.makeRouteWayPoint
import com.tortafen.engine.model.Poi

@Keep
object RouteWayPointManager {

    @Keep
    var targetData: TargetManager =
        TargetManager()
        private set

    @Keep
    fun makeDestinationOnly(poi: Poi): TargetManager {
        // Starts from a fresh instance, so any start or halfway waypoint held before is dropped.
        targetData = TargetManager()
        targetData.destinationPosition = poi.makeRouteWayPoint()
        return targetData
    }

    @Keep
    fun extendToBeDestination(poi: Poi): TargetManager {
        // The old destination moves to halfway before it is overwritten, and if there was no
        // destination, halfway becomes null.
        targetData.halfwayPosition = targetData.destinationPosition
        targetData.destinationPosition = poi.makeRouteWayPoint()
        return targetData
    }

    @Keep
    fun insertToHalfway(poi: Poi): TargetManager {
        targetData.halfwayPosition = poi.makeRouteWayPoint()
        return targetData
    }

    @Keep
    fun replaceOriginalDestination(poi: Poi): TargetManager {
        return replaceDestinationWhenFull(poi)
    }

    @Keep
    fun replaceDestinationWhenFull(poi: Poi): TargetManager {
        targetData.destinationPosition = poi.makeRouteWayPoint()
        return targetData
    }

    @Keep
    fun replaceHalfwayWhenFull(poi: Poi): TargetManager {
        targetData.halfwayPosition = poi.makeRouteWayPoint()
        return targetData
    }

    /**
     * Works in reverse of extendToBeDestination: the old destination is lost, the old halfway
     * becomes the destination, and the new point becomes halfway.
     */
    @Keep
    fun addStationWhenFullCase(poi: Poi): TargetManager {
        // 1. 原中途站改為目的地
        targetData.destinationPosition = targetData.halfwayPosition
        // 2. 輸入該站站為新站
        targetData.halfwayPosition = poi.makeRouteWayPoint()

        return targetData
    }

    @Keep
    fun getRouteDisplayType(): TargetManager.TargetStatus {
        return when {
            // startPosition is not checked, and a halfway point with no destination reports EMPTY.
            targetData.halfwayPosition != null && targetData.destinationPosition != null -> TargetManager.TargetStatus.FULL
            targetData.destinationPosition != null && targetData.halfwayPosition == null -> TargetManager.TargetStatus.DEST_ONLY
            else -> TargetManager.TargetStatus.EMPTY
        }
    }

    @Keep
    fun checkIsPoiExist(poi: Poi): Boolean {
        // The match uses only citusX and citusY, and makeRouteWayPoint runs once for each
        // coordinate.
        val citusX = poi.makeRouteWayPoint().citusX
        val citusY = poi.makeRouteWayPoint().citusY

        return listOf(
            targetData.startPosition,
            targetData.halfwayPosition,
            targetData.destinationPosition
        ).any {
            if (it == null) false
            else it.citusX == citusX && it.citusY == citusY
        }
    }

    @Keep
    fun clear() {
        targetData = TargetManager()
    }

}
