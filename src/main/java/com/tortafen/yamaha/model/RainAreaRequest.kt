/*
 * Serializes the list of town IDs under the JSON key "towns".
 */
package com.tortafen.yamaha.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class RainAreaRequest(@SerializedName("towns") val townList: List<Int>)
