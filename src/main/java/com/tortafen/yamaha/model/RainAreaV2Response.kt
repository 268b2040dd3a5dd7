package com.tortafen.yamaha.model

import com.google.gson.annotations.SerializedName

/**
 * Rain area V2 response listing the status of raining towns.
 */
class RainAreaV2Response(
        @SerializedName("rcrm") val rcrm: ReplayRcMessage?,
        @SerializedName("results") val results: TownResponse?) {

    /**
     * Same "raining_town" key as the ID-only response, but here each entry is a RainingTown
     * object.
     */
    data class TownResponse(
            @SerializedName("raining_town") val rainingTownStatusList: List<RainingTown>?
    )
}
