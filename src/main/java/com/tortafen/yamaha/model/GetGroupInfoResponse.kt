/*
 * Group-info reply: the "rcrm" status and a "results" object with the group id, name and members.
 */
package com.tortafen.yamaha.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class GetGroupInfoResponse(@SerializedName("rcrm") val rcrm: ReplayRcMessage, @SerializedName("results")val result: GroupInfoResults) {
    /**
     * JSON snake_case keys map to camelCase properties here.
     */
    data class GroupInfoResults(
        @SerializedName("group_id")
        val groupID: String,
        @SerializedName("group_name")
        val groupName: String,
        @SerializedName("members")
        val members: List<Member>
    )

}
