/*
 * Maps one motorcycle entry from JSON, including its plate plus SCCU and navigation codes and
 * versions, with NaviCode stored as naviSerialNumber.
 */
package com.tortafen.yamaha.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class MotoInfo(
    @SerializedName("Plate") val plate: String,
    @SerializedName("SccuCode") val sccuCode: String,
    @SerializedName("SccuVersion") val sccuVersion: String,
    @SerializedName("NaviVersion") val naviVersion: String,
    @SerializedName("NaviCode") val naviSerialNumber: String,
    @SerializedName("isSelect") var isSelect: Boolean,
)
