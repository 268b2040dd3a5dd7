/*
 * Gson fills these fields from the decrypted access token JSON; any absent field stays null, or
 * zero for vType.
 */
package com.tortafen.aes.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class DecodeToken {
  @SerializedName("vType")
  var vType = 0

  @SerializedName("appId")
  var appId: String? = null

  @SerializedName("deviceId")
  var deviceId: String? = null

  /**
   * Epoch seconds; isLicenseValid requires the current time in seconds to be below this value.
   */
  @SerializedName("expires")
  var expires: Long? = null

  @SerializedName("mapExpires")
  var mapExpires // 存活期限（epoch 秒）
      : Long? = null

  @SerializedName("sourceId")
  var sourceId // 使用來源 ID
      : Long? = null
}
