/*
 * Status code and optional message, read by Gson from the RC and RM keys.
 */
package com.tortafen.yamaha.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ReplayRcMessage (

    @SerializedName("RC")
    var rc: Int,

    @SerializedName("RM")
    var replayMessage: String?
)
