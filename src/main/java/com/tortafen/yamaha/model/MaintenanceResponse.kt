/*
 * Gson-mapped response that pairs a ReplayRcMessage with a nested Results wrapper, whose
 * maintenance_suggestion array becomes a list of MaintenanceSuggestion.
 */
package com.tortafen.yamaha.model

import com.google.gson.annotations.SerializedName

data class MaintenanceResponse (
    @SerializedName("rcrm")
    val rcrm: ReplayRcMessage,

    @SerializedName("results")
    val result: Results){
    data class Results(
        @SerializedName("maintenance_suggestion")
        val maintenanceSuggestion: List<MaintenanceSuggestion>
    )
}
