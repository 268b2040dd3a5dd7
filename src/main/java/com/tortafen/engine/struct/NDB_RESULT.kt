package com.tortafen.engine.struct

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * One search result, filled by the engine field by field (NDB_Result_GetItem).
 */
@Keep
@Parcelize
class NDB_RESULT(
    var name1: String? = null,
    var name2: String? = null,
    var body_idx: Int = 0,
    var x: Int = 0,
    var y: Int = 0,
    var distance: Int = 0,
    var kind_idx: Int = 0,
    var admin_idx: Int = 0,
    var angle: Int = 0,
    var group_idx: Int = 0,
    var group_count: Int = 0,
    var name1_len: Int = 0,
    var name2_len: Int = 0,
    var ch_seq: Int = 0,
    var roadid_and_se: Int = 0,
    var brd_code: Int = 0,
    var fuzzy_mode: Int = 0,
    var addr_search_info0: Int = 0,
    var addr_search_info1: Int = 0,
    var addr_search_info2: Int = 0,
    var addr_search_info3: Int = 0,
    var addr_search_info4: Int = 0,
    var db_type: Int = 0,
    var admin1: String? = null,
    var admin2: String? = null,
    var admin3: String? = null,
    var admin1_idx: Int = 0,
    var admin2_idx: Int = 0,
    var admin3_idx: Int = 0,
) : Parcelable
