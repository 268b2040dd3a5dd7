/*
 * Login reply whose status and LoginResult are handed to BaseResponse; the result holds the access
 * token and a password-reset flag.
 */
package com.tortafen.yamaha.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
class LoginResponse(rcrm: ReplayRcMessage?, loginResult: LoginResult) : BaseResponse<LoginResponse.LoginResult>(rcrm, loginResult) {
    @Keep
    data class LoginResult(
        @SerializedName("access_token")
        val accessToken: String?,
        @SerializedName("pwd_reset")
        val pwdReset: Boolean
    )
}
