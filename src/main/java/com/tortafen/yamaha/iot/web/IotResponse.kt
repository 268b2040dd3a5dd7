/*
 * Gson model of an IoT web reply with sequence number, shard id and message, all defaulting empty.
 */
package com.tortafen.yamaha.iot.web

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class IotResponse(
    @SerializedName("SequenceNumber") val name: String = "",
    @SerializedName("ShardId") val shardId: String = "",
    @SerializedName("message") val message: String = ""
)
