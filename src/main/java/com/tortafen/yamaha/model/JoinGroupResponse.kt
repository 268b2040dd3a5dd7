/*
 * Join-group reply: "rcrm" status plus results returning the "group_id".
 */
package com.tortafen.yamaha.model

import com.google.gson.annotations.SerializedName

data class JoinGroupResponse(@SerializedName("rcrm") val rcrm: ReplayRcMessage, @SerializedName("results") val result: JoinGroupResults){
    data class JoinGroupResults(        @SerializedName("group_id") val groupID: String
    )
}
