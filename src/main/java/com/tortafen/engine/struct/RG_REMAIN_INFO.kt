package com.tortafen.engine.struct

import androidx.annotation.Keep

/**
 * What is left of the route, filled by the engine (RG_GetRemainInfo): etaTime as HHMMSS, dist in
 * metres and time in minutes.
 */
@Keep
class RG_REMAIN_INFO(
    var etaTime: Int = 0,
    var dist: Int = 0,
    var time: Int = 0,
)
