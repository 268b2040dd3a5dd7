/*
 * Join-group request: access token and target group id, both nullable.
 */
package com.tortafen.yamaha.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class JoinGroupRequest(
    @SerializedName("access_token")
    val token: String?,
    @SerializedName("group_id")
    val groupId: String?
)
