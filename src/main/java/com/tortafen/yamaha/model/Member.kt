/*
 * Gson-parsed member whose string coordinates are turned into an Android Location, which
 * getDistance then measures against the caller's location to give whole kilometres.
 */
package com.tortafen.yamaha.model

import android.location.Location
import com.google.gson.annotations.SerializedName

class Member(
    @SerializedName("access_token")
    val token: String,
    val avatar: String,
    @SerializedName("location")
    val bLocation: bLocation?,
    val name:   String,
    val title: String,
    var distance:String,
    var status: String
){
    // A location set here wins; otherwise it is derived from bLocation
    var gpsLocation:Location? = null
        get() = field ?: getLocation(bLocation)
        set(value) { field = value }

    private fun getLocation(loc:bLocation?): Location? {
        var location:Location? = null
        // Returns null when bLocation is null or either coordinate string is null or empty, so
        // gpsLocation stays null and getDistance falls back.
        if (loc != null && !loc.latitude.isNullOrEmpty() && !loc.longitude.isNullOrEmpty()) {
            location = Location("").apply {
                // Both coordinates were checked as non-null and non-empty above.
                latitude = loc.latitude?.toDouble() ?: 0.0
                longitude = loc.longitude?.toDouble() ?: 0.0
            }
        }
        return location
    }

    fun getDistance(myLocation: Location?): String {
        return if (myLocation != null && gpsLocation != null) {
            "${((myLocation).distanceTo(gpsLocation!!) * 0.001).toInt()}km"

        } else {
            "無GPS定位"
        }
    }

}
