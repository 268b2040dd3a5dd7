/*
 * Gson-mapped profile update reply holding a ReplayRcMessage and a result string.
 */
package com.tortafen.yamaha.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UpdateProfileResponse(
    @SerializedName("rcrm") var rcrm: ReplayRcMessage?,
    @SerializedName("result") var result: String?,
)
