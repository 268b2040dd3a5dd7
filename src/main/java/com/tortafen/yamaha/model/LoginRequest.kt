/*
 * Login request body sending "account" and "password" as JSON keys; either may be null.
 */
package com.tortafen.yamaha.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class LoginRequest(
    @SerializedName("account")
    val account: String?,
    @SerializedName("password")
    val password: String?
)
