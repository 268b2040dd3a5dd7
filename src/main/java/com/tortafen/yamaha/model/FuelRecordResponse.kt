/*
 * Gson parses an rcrm block and a results wrapper.
 */
package com.tortafen.yamaha.model

import com.google.gson.annotations.SerializedName

data class FuelRecordResponse(
    @SerializedName("rcrm")
    val rcrm: ReplayRcMessage,
    @SerializedName("results")
    val result: FuelRecordResults
) {
    /**
     * Each fuel_injections array entry is parsed into a FuelInjection.
     */
    data class FuelRecordResults(
        @SerializedName("fuel_injections")
        val fuelList: List<FuelInjection>
    )
}
