/*
 * Request body carrying the temporary token, serialized by Gson as temp_token.
 */
package com.tortafen.yamaha.model

import com.google.gson.annotations.SerializedName

data class ResendVerifyCodeRequest(
    @SerializedName("temp_token")
    var tempToken: String
)
