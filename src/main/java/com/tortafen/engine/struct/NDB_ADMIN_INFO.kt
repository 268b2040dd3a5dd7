package com.tortafen.engine.struct

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Administrative area names and ids, filled by the engine (NDB_Admin_GetInfo / GetChildInfo).
 */
@Keep
@Parcelize
class NDB_ADMIN_INFO(
    var admin_idx: Int = 0,
    var admin1_idx: Int = 0,
    var admin2_idx: Int = 0,
    var admin3_idx: Int = 0,
    var admin1_name: String? = null,
    var admin2_name: String? = null,
    var admin3_name: String? = null,
) : Parcelable
