/*
 * Gson request body binding an SNS account: access token, SNS type and SNS token.
 */
package com.tortafen.yamaha.model

import com.google.gson.annotations.SerializedName

data class BindSnsRequest (
    @SerializedName("access_token") var accessToken: String,
    @SerializedName("sns_type") val snsType: String,
    @SerializedName("sns_token") val snsToken: String
)
