/*
 * Request body for an access token, serialized by Gson under each SerializedName rather than the
 * Kotlin field name; @Keep stops shrinking from renaming or removing these private fields.
 */
package com.tortafen.aes.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AccessTokenRequest(
  @SerializedName("appId") private val appId: String,
  @SerializedName("packageName") private val packageName: String,
  @SerializedName("deviceId") private val deviceId: String,
  @SerializedName("token") private val accountToken: String,
  @SerializedName("SN") private val naviSerialNumber: String,
  @SerializedName("testingErrorCode") private val testingErrorCode: Int
)
