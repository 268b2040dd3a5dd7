/*
 * Maps a reply that lists sign-in types, read from results.sns_type into dataList.
 */
package com.tortafen.yamaha.model

import com.google.gson.annotations.SerializedName

data class OAuthBoundResponse(
    @SerializedName("rcrm") val rcrm: ReplayRcMessage?,
    @SerializedName("results") val results: OAuthResults

) {

    /**
     * dataList is nullable, so an absent sns_type key gives null rather than an empty list.
     */
    data class OAuthResults(
        @SerializedName("sns_type") val dataList: List<String>?
    )
}
