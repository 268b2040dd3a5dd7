package com.tortafen.yamaha.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * groupId is the only nullable field; token and title must be non-null.
 */
@Keep
data class ChangeMemberTitleRequest(
    @SerializedName("access_token") val token: String,
    @SerializedName("group_id") val groupId: String?,
    @SerializedName("title") val title: String
)
