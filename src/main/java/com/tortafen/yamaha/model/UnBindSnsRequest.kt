/*
 * Unbinding request body; the camelCase properties are sent under the snake_case keys access_token
 * and sns_type.
 */
package com.tortafen.yamaha.model

import com.google.gson.annotations.SerializedName

data class UnBindSnsRequest(
    @SerializedName("access_token")
    var accessToken: String,
    @SerializedName("sns_type")
    val snsType: String
)
