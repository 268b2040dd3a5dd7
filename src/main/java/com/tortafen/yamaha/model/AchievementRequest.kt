/*
 * Gson request body pairing a nullable ccuid with a nullable token that is written under the JSON
 * key access_token.
 */
package com.tortafen.yamaha.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AchievementRequest(
        @SerializedName("access_token")
        val token: String?,
        @SerializedName("ccuid")
        val ccuid: String?
)
