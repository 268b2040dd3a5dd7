/*
 * Latitude/longitude pair that can be formatted as text or turned into an Android Location for
 * distance measurement.
 */
package com.tortafen.engine.model

import android.location.Location

import androidx.annotation.Keep

import java.text.DecimalFormat

@Keep
class KwPosition(var lat: Double, var lon: Double) {

    fun isNotEmpty(): Boolean {
        // A point exactly on the equator or the prime meridian also counts as empty, because
        // either zero coordinate fails the check.
        return lat != 0.0 && lon != 0.0
    }

    fun toLatLonEFormat(): String {
        // The pattern keeps six decimals, so 121.5 becomes 121.500000, and the result puts
        // longitude before latitude.
        val df = DecimalFormat("###.000000")
        val e = df.format(lon)
        val n = df.format(lat)
        return "E $e ,N $n"
    }

    fun toLocation(): Location {
        // The provider name is left blank and only the coordinates are set.
        val location = Location("")
        location.latitude = lat
        location.longitude = lon
        return location
    }

    override fun toString(): String {
        return "lon:$lon,lat:$lat"
    }

    companion object
}
