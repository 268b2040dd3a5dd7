package com.tortafen.engine.struct

import androidx.annotation.Keep

/**
 * The map-matching result for the current position, filled by the engine (MM_GetResult).
 */
@Keep
class MAP_MATCH_RESULT_INFO(
    var x: Double = 0.0,
    var y: Double = 0.0,
    var gps_x: Double = 0.0,
    var gps_y: Double = 0.0,
    var angle: Int = 0,
    var speed: Int = 0,
    var is_match: Int = 0,
    var isHighway: Int = 0,
    var kwt_roadId: Int = 0,
    var kwt_kind: Int = 0,
    var kwt_rclass: Int = 0,
    var kwt_road_speed: Int = 0,
    var roadName: String = "",
    var onProhibitedRoad: Boolean = false,
    var roadProhibitedMask: ROAD_PROHIBITED_MASK = ROAD_PROHIBITED_MASK(),
)
