package com.tortafen.engine.struct

import androidx.annotation.Keep

/**
 * What lies under a tapped map point, filled by the engine (MV_GetPickOnMap).
 */
@Keep
class MAP_PICK_INFO(
    var lat: Double = 0.0,
    var lon: Double = 0.0,
    var name: String = "",
)
