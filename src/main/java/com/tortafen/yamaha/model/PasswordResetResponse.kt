/*
 * Maps a reply holding a nullable ReplayRcMessage and a results value read as a plain string.
 */
package com.tortafen.yamaha.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PasswordResetResponse(
    @SerializedName("rcrm") val rcrm: ReplayRcMessage?,
    @SerializedName("results") val results: String?
)
