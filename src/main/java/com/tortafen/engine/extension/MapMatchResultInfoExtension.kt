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
        gps_x = gps_x,
        gps_y = gps_y,
        angle = angle,
        speed = speed,
        is_match = is_match == 1,
        isHighway = isHighway == 1,
        kwt_roadId = kwt_roadId,
        kwt_kind = kwt_kind,
        kwt_rclass = kwt_rclass,
        kwt_road_speed = kwt_road_speed,
        roadName = roadName,
        onProhibitedRoad = onProhibitedRoad,
        roadProhibitedMask = asProhibitedMask(this),
    )
}

@Keep
private fun asProhibitedMask(mapMatchResultInfo: MAP_MATCH_RESULT_INFO): ProhibitedMask {
    // Infix `and` binds tighter than `!=`, so each test reads as (code and bit) != 0. Bits above
    // 0x0008 are ignored. Example: code 0x0005 sets noMotorcycle and noHazardousGoods.
    val roadProhibitedMask = mapMatchResultInfo.roadProhibitedMask.code
    return ProhibitedMask(
        noMotorcycle = roadProhibitedMask and 0x0001 != 0,
        noTruck = roadProhibitedMask and 0x0002 != 0,
        noHazardousGoods = roadProhibitedMask and 0x0004 != 0,
        noTrailer = roadProhibitedMask and 0x0008 != 0,
    )
}
