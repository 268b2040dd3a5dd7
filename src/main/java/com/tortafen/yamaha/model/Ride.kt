/*
 * Holds one ride's statistics as strings, as Gson reads them, and formats them for display. The
 * numeric getters parse the leading number of a string and drop its fraction, so a value that
 * doesn't parse throws NumberFormatException. getSpeedTopScale is the exception, since it falls
 * back to 0.
 */
package com.tortafen.yamaha.model

import androidx.annotation.Keep
import app.common.util.ext.toDisplayDouble
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

@Keep
data class Ride(
    val acceleration_max: String,
    val acceleration_min: String,
    val altitude_max: String,
    val altitude_min: String,
    val lean_left: String,
    val lean_right: String,
    val name: String,
    var path: String,
    val ride_id: String,
    var ride_title: String,
    val riding_time: String,
    @SerializedName("total_distance")
    val totalDistance: String,
    val speed_avg: String,
    val speed_top: String,
    val total_time: String,
    val shares: String,
    @SerializedName("Writetime")
    val writeTime: String
) : Serializable {
    /**
     * Compares the two lean angles as floats and truncates the larger one, so 32.7 and 28.1 give
     * "32".
     */
    val leanMax: String
        get() = (if (lean_left.toFloat() > lean_right.toFloat()) lean_left else lean_right).toFloat().toInt().toString()

    fun getAccelerationDetail(): String = "$acceleration_max $acceleration_min"

    //去除秒數
    fun getRidingTimeRemoveSeconds(): String = riding_time.substring(0,riding_time.indexOf("m")+1)
    /**
     * Keeps everything up to the first "m", so "1h20m15s" becomes "1h20m". With no "m", indexOf
     * gives -1 and the result is empty.
     */
    fun getTotalTimeRemoveSeconds(): String = total_time.substring(0,total_time.indexOf("m")+1)

    fun getAltitudeDetail(): String = "最低 $altitude_min 最高 $altitude_max"

    fun getLeanDetail(): String =
        "左傾 ${lean_left.toFloat().toInt()}° 右傾 ${lean_right.toFloat().toInt()}°"

    fun getSpeedDetail(): String {
        // Only the first space-separated token of each speed is parsed, so "45.6 km/h" gives 45.
        return "平均 ${speed_avg.split(" ").first().toFloat().toInt()}  km/h" +
                " 最高 ${speed_top.split(" ").first().toFloat().toInt()} km/h"

    }

    fun getTimeDetail(): String {
        return "騎乘 ${
            getRidingTimeRemoveSeconds().replace("h", "h ")
        } 行車 ${
            getTotalTimeRemoveSeconds().replace("h", "h ")
        }"
    }

    /**
     * Keeps the text before "T" and swaps dashes for slashes.
     */
    fun getWriteTimeFormat(): String = writeTime.substringBefore("T").replace("-", "/")

    fun getSpeedTop() = "${speed_top.split(" ").first().toFloat().toInt()}km/h"
    fun getSpeedTopScale(): String {
        // Fall back to 0 when speed_top is not a number
        val speedTopDouble = speed_top.split(" ").first().toDoubleOrNull() ?: 0.0
        return BigDecimal(speedTopDouble).toDisplayDouble().toString()
    }
}
