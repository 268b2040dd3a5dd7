/*
 * Request body sent as JSON with a single mobile field.
 */
package com.tortafen.yamaha.model

import com.google.gson.annotations.SerializedName

data class PasswordForgetRequest(
    @SerializedName("mobile") var mobile: String
)
