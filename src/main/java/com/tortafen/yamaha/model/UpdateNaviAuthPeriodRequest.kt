/*
 * Request body with nullable target ID, navi code and open date strings; the JSON keys keep the
 * camelCase property names.
 */
package com.tortafen.yamaha.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UpdateNaviAuthPeriodRequest(
    @SerializedName("targetID") val targetID: String?,
    @SerializedName("naviCode") val naviCode: String?,
    @SerializedName("openDate") val openDate: String?
)
