/*
 * Error object read from the token response's "error" field, with a numeric code and message; the
 * constants name the codes for serial number, device limit and package name failures.
 */
package com.tortafen.aes.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class ErrorCode {
  @SerializedName("code")
  internal var code = 0

  @SerializedName("message")
  internal var message: String? = null

  companion object {
    // 未知序號
    const val ERROR_WRONG_SERIAL_NUMBER: Int = -4201

    // 序號已被使用
    const val ERROR_USED_SERIAL_NUMBER: Int = -4202

    // 未知序號狀態
    const val ERROR_INVALID_SERIAL_NUMBER: Int = -4203

    // 裝置超過上限
    const val ERROR_DEVICE_LIMIT: Int = -4001

    // 包名錯誤
    const val ERROR_WRONG_PACKAGE_NAME: Int = -4105
  }
}
