/*
 * Gson body sending a mobile number with a temporary token.
 */
package com.tortafen.yamaha.model

import com.google.gson.annotations.SerializedName

data class ChangeMobileRequest (
    @SerializedName("temp_token") var tempToken: String,
    @SerializedName("mobile") var mobile: String
)
