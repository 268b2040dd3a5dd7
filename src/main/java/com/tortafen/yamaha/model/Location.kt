package com.tortafen.yamaha.model

import androidx.annotation.Keep

/**
 * A WGS84 position as sent to the server; Gson writes the property names as the JSON keys.
 */
@Keep
data class Location(
    val latitude: Double,
    val longitude: Double
)
