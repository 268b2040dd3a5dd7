/*
 * Gson parses this as an rcrm block plus nested results.
 */
package com.tortafen.yamaha.model

import com.google.gson.annotations.SerializedName

data class CreateGroupResponse(
    @SerializedName("rcrm")
    val rcrm: ReplayRcMessage,
    @SerializedName("results")
    val result: CreateGroupResults
) {
    /**
     * Holds just the group_id key from results.
     */
    data class CreateGroupResults(
        @SerializedName("group_id")
        val groupID: String
    )
}
