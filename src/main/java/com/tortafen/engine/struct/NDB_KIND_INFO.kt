package com.tortafen.engine.struct

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * A POI kind, filled by the engine (NDB_Kind_GetInfo / GetChildInfo).
 */
@Keep
@Parcelize
class NDB_KIND_INFO(
    var kind_code: Int = 0,
    var kind1_name: String? = null,
    var kind2_name: String? = null,
) : Parcelable
