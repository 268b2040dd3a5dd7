/*
 * Gson request body reporting a CCU connection: nullable access token, ccuid and connection
 * datetime string.
 */
package com.tortafen.yamaha.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CcuConnectionRequest(
    @SerializedName("access_token") val token: String?,
    @SerializedName("ccuid") val ccuid: String,
    @SerializedName("connect_datetime") val connectDatetime: String
)
