/*
 * Leave-group reply with an "rcrm" status.
 */
package com.tortafen.yamaha.model

import com.google.gson.annotations.SerializedName

data class LeaveGroupResponse(@SerializedName("rcrm") val rcrm: ReplayRcMessage, @SerializedName("results")val result: Results) {
    /**
     * Has no fields, so Gson drops whatever "results" holds.
     */
    class Results
}
