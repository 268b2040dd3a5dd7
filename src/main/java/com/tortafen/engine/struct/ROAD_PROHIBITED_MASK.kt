package com.tortafen.engine.struct

import androidx.annotation.Keep

/**
 * The prohibition bits of the matched road (see ProhibitedMask for the bit values).
 */
@Keep
class ROAD_PROHIBITED_MASK(
    var code: Int = 0,
)
