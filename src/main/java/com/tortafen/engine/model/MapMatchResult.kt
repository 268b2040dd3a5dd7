/*
 * Immutable record of one map-matching step. It pairs the matched point with the raw GPS point and
 * holds the heading, the speed, the road attributes and the prohibited-road state.
 */
package com.tortafen.engine.model

import androidx.annotation.Keep

import com.tortafen.model.ProhibitedMask

@Keep
data class MapMatchResult(
        val x: Double,
        val y: Double,
        val gpsX: Double,
        val gpsY: Double,
        val angle: Int,
        val speed: Int,
        val isMatch: Boolean,
        val isHighway: Boolean,
        val kwtRoadId: Int,
        val kwtKind: Int,
        val kwtRClass: Int,
        val kwtRoadSpeed: Int,
        val roadName: String?,
        val isOnProhibitedRoad: Boolean,
        val prohibitedRoadMask: ProhibitedMask
)
