/*
 * Request body carrying the access token, push token and platform, each under the JSON key of the
 * same name.
 */
package com.tortafen.yamaha.model

import com.google.gson.annotations.SerializedName

data class SendFirebaseTokenRequest(
    @SerializedName("access_token") var access_token: String,
    @SerializedName("push_token") var push_token: String,
    @SerializedName("platform") var platform: String
)
