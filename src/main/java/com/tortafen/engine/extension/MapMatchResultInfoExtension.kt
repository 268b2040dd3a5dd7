package com.tortafen.engine.extension

import androidx.annotation.Keep

import com.tortafen.engine.model.MapMatchResult
import com.tortafen.engine.struct.MAP_MATCH_RESULT_INFO
import com.tortafen.model.ProhibitedMask

/**
 * Only the int 1 becomes true for is_match and isHighway; 0, 2 or -1 all give false.
 */
@Keep
fun MAP_MATCH_RESULT_INFO.asMapMatchResult(): MapMatchResult {
    return MapMatchResult(
        x = x,
        y = y,
        gpsX = gps_x,
        gpsY = gps_y,
        angle = angle,
        speed = speed,
        isMatch = is_match == 1,
        isHighway = isHighway == 1,
        kwtRoadId = kwt_roadId,
        kwtKind = kwt_kind,
        kwtRClass = kwt_rclass,
        kwtRoadSpeed = kwt_road_speed,
        roadName = roadName,
        isOnProhibitedRoad = onProhibitedRoad,
        prohibitedRoadMask = asProhibitedMask(this),
    )
}

@Keep
private fun asProhibitedMask(mapMatchResultInfo: MAP_MATCH_RESULT_INFO): ProhibitedMask {
    // Infix `and` binds tighter than `!=`, so each test reads as (code and bit) != 0. Bits above
    // 0x0008 are ignored. Example: code 0x0005 sets vehicle and weight.
    val roadProhibitedMask = mapMatchResultInfo.roadProhibitedMask.code
    return ProhibitedMask(
        vehicle = roadProhibitedMask and 0x0001 != 0,
        height = roadProhibitedMask and 0x0002 != 0,
        weight = roadProhibitedMask and 0x0004 != 0,
        length = roadProhibitedMask and 0x0008 != 0,
    )
}
