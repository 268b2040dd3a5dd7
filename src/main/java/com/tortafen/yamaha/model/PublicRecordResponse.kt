/*
 * Parses a rides reply: the rcrm status plus results holding a nullable ride list and the JSON
 * "ismore" flag as haveMore.
 */
package com.tortafen.yamaha.model

import com.google.gson.annotations.SerializedName

data class PublicRecordResponse(
        @SerializedName("rcrm") val rcrm: ReplayRcMessage?,
        @SerializedName("results") val results: RidesResults?
) {
    data class RidesResults(
            @SerializedName("rides") val rideList: List<Ride>?,
            @SerializedName("ismore") val haveMore: Boolean
    )
}
