/*
 * Gson request body with old and new passwords; the access token may be null.
 */
package com.tortafen.yamaha.model

import com.google.gson.annotations.SerializedName

data class ChangePasswordRequest (
    @SerializedName("access_token") var access_token: String?,
    @SerializedName("old_password") var old_password: String,
    @SerializedName("new_password") var new_password: String
)
