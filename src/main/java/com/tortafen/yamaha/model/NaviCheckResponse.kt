/*
 * Maps a reply that holds a ReplayRcMessage and a results block listing MotoInfo entries under
 * MotorList.
 */
package com.tortafen.yamaha.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NaviCheckResponse(
    @SerializedName("rcrm") val rcrm: ReplayRcMessage?,
    @SerializedName("results") val results: Results?
) {

    /**
     * motorList is nullable and mutable, so a missing MotorList key arrives as null and can be
     * replaced later.
     */
    @Keep
    data class Results(
        @SerializedName("MotorList") var motorList: List<MotoInfo>?
    )
}
