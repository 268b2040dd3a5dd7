/*
 * Gson-mapped response that pairs a ReplayRcMessage with a results wrapper, whose medals array is
 * read into a list of Medals.
 */
package com.tortafen.yamaha.model

import com.google.gson.annotations.SerializedName

data class MedalsResponse (
    @SerializedName("rcrm")
    val rcrm: ReplayRcMessage,

    @SerializedName("results")
    val result: MedalsListResults){

    data class MedalsListResults(
        @SerializedName("medals")
        val medalList: List<Medals>
    )
}
