package com.tortafen.engine.struct

import androidx.annotation.Keep

/**
 * Guidance for one route part, filled by the engine (RG_GetGuideInfo).
 */
@Keep
class RG_GUIDE_INFO(
    var targIdx: Int = 0,
    var targDist: Double = 0.0,
    var targX: Int = 0,
    var targY: Int = 0,
    var nodeX: Int = 0,
    var nodeY: Int = 0,
    var snd_info_code: Int = 0,
    var snd_dir_code: Int = 0,
    var kwt_RoadId: Int = 0,
    var kwt_kind: Int = 0,
    var rname: String? = null,
    var cpDirName: String? = null,
)
