package com.tortafen.engine.struct

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * The body of a POI record, filled by the engine (NDB_Poi_GetBody).
 */
@Keep
@Parcelize
class NDB_POI_BODY_INFO(
    var kind_idx: Int = 0,
    var admin_idx: Int = 0,
    var brd_idx: Int = 0,
    var name1: String? = null,
    var name2: String? = null,
    var address: String? = null,
    var tel: String? = null,
    var ubcode: String? = null,
) : Parcelable
