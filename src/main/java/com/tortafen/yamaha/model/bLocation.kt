/*
 * Latitude and longitude pair held as nullable strings, not numbers.
 */
package com.tortafen.yamaha.model

data class bLocation(
    var latitude: String?,
    var longitude: String?
)
