/*
 * Token response with a Base64 access token and Base64 IV, both used by
 * TokenValidator.decodeToken, plus an optional error object.
 */
package com.tortafen.aes.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class AccessTokenResponse {
  @SerializedName("accessToken")
  var accessToken: String? = null

  @SerializedName("IV")
  var iv: String? = null

  @SerializedName("error")
  internal var errorCode: ErrorCode? = null
}
