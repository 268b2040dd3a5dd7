package com.tortafen.yamaha.model

import com.google.gson.annotations.SerializedName

/**
 * Rain area response listing the IDs of raining towns.
 */
class RainAreaResponse(
        @SerializedName("rcrm") val rcrm: ReplayRcMessage?,
        @SerializedName("results") val results: TownResponse?) {

    /**
     * rainingTownIdList is null when "raining_town" is absent, so check it before iterating.
     */
    data class TownResponse(
            @SerializedName("raining_town") val rainingTownIdList: List<Int>?
    )
}
