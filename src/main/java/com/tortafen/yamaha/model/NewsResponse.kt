/*
 * Maps a news reply: a ReplayRcMessage plus a results block holding a mutable NewsInfo list.
 */
package com.tortafen.yamaha.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Unlike NaviCheckResponse, rcrm and the results property result are declared as non-null types
 * here.
 */
@Keep
data class NewsResponse(
    @SerializedName("rcrm") val rcrm: ReplayRcMessage,
    @SerializedName("results") val result: Results
) {
    @Keep
    data class Results(
        @SerializedName("NewsList") val newsList: MutableList<NewsInfo>
    )
}
