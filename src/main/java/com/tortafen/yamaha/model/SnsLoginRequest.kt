/*
 * Request body for an SNS login, holding the SNS type and its token.
 */
package com.tortafen.yamaha.model

import com.google.gson.annotations.SerializedName

data class SnsLoginRequest(
    @SerializedName("sns_type") var snsType: String,
    @SerializedName("sns_token") var snsToken: String
)
