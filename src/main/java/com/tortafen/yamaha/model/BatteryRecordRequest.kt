/*
 * Gson request body made of a ccuid plus a year and a month, each a nullable string under its own
 * JSON key.
 */
package com.tortafen.yamaha.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BatteryRecordRequest(
        @SerializedName("ccuid")
        val ccuid: String?,
        @SerializedName("year")
        val year: String?,
        @SerializedName("month")
        val month: String?
)
