/*
 * Gson model of an app-info reply: an rcrm status plus results that wrap a config_info list of
 * key/value string pairs, where the outer fields and the list may each be null.
 */
package com.tortafen.yamaha.model

import com.google.gson.annotations.SerializedName

data class AppInfoResponse(
        @SerializedName("rcrm")
        val rcrm: ReplayRcMessage?,
        @SerializedName("results")
        val results: AppInfoResults?
) {

    data class AppInfoResults(
            @SerializedName("config_info")
            val configList: List<ConfigInfo>?
    )

    data class ConfigInfo(
            val key: String,
            val value: String
    )
}
