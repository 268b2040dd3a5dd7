/*
 * Without SerializedName, this key follows the Gson instance's field naming policy.
 */
package com.tortafen.yamaha.model

import androidx.annotation.Keep

@Keep
data class DeleteSuggestionRequest(
    val suggestionIDList: List<Int>?
)
