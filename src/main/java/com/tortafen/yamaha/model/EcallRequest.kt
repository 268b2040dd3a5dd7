/*
 * Gson writes access_token and status in lower case but WriteTime and Message capitalized; all
 * four fields are nullable.
 */
package com.tortafen.yamaha.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class EcallRequest(
    @SerializedName("access_token")
    val token: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("WriteTime")
    val writeTime: String?,
    @SerializedName("Message")
    val message: String?
)
