/*
 * Request body carrying only the access token, serialized as "access_token".
 */
package com.tortafen.yamaha.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class GetGroupInfoRequest(
    @SerializedName("access_token")
    val token: String?
)
