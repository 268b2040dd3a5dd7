package com.tortafen.yamaha.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * groupToken is the only nullable field; memberToken and title must be non-null.
 */
@Keep
data class ChangeMemberTitleRequest(
    @SerializedName("access_token") val memberToken: String,
    @SerializedName("group_id") val groupToken: String?,
    @SerializedName("title") val title: String
)
