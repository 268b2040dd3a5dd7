/*
 * JSON request body holding only a nullable access_token, stored in the property token.
 */
package com.tortafen.yamaha.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ProfileRequest(
    @SerializedName("access_token") val token: String?
)
