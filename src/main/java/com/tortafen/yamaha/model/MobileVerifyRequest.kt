/*
 * Request body that Gson serialises with the keys temp_token and verify_code; both fields are
 * mutable strings.
 */
package com.tortafen.yamaha.model

import com.google.gson.annotations.SerializedName

data class MobileVerifyRequest (
        @SerializedName("temp_token")
        var tempToken:String,
        @SerializedName("verify_code")
        var verifyCode:String
)
