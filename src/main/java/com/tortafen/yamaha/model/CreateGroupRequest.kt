/*
 * Gson maps these fields to the JSON keys access_token and group_name when serializing.
 */
package com.tortafen.yamaha.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class CreateGroupRequest(
    @SerializedName("access_token")
    val token: String?,
    @SerializedName("group_name")
    val groupName: String
)
