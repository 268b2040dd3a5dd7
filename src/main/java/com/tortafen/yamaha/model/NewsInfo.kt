/*
 * Maps one news item, taking its picture and action URLs from the PicUrl and ActionUrl keys.
 */
package com.tortafen.yamaha.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NewsInfo(
    @SerializedName("PicUrl") val picUrl: String,
    @SerializedName("ActionUrl") val actionUrl: String
)
