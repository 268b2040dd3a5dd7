/*
 * Gson request body sending one nullable plate value under the key plate.
 */
package com.tortafen.yamaha.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BannerRequest(
        @SerializedName("plate")
        val plate: String?
)
