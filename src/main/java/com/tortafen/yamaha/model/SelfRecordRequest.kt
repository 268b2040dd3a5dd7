/*
 * Request body for a self record: distance, length, time, index, a public flag and an optional
 * location.
 */
package com.tortafen.yamaha.model

import androidx.annotation.Keep

@Keep
data class SelfRecordRequest(
    val access_token: String,
    val distance: String,
    val index: Int,
    val is_public: Boolean,
    val length: String,
    val location: bLocation?,
    val time: String
)
