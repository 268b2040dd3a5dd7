/*
 * JSON request body pairing an access_token with a password value.
 */
package com.tortafen.yamaha.model

import com.google.gson.annotations.SerializedName

data class PasswordRequest(
    @SerializedName("access_token") var accessToken: String,
    @SerializedName("password") var password: String
)
