/*
 * Maintenance request body carrying one nullable "ccuid" value.
 */
package com.tortafen.yamaha.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class MaintenanceRequest(
    @SerializedName("ccuid")
    val ccuid: String?
)
