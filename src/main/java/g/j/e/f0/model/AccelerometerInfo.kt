/*
 * Gson-mapped record that pairs a "timestamp" string with nested accelerometer axis readings under
 * "Contents"; either may be null.
 */
package g.j.e.f0.model

import com.google.gson.annotations.SerializedName

data class AccelerometerInfo(
    @SerializedName("timestamp") val timeStamp: String?,
    @SerializedName("Contents") val contents: AccelerometerInfoContent?
) {
    override fun toString(): String =
        "AccelerometerInfo(timeStamp=$timeStamp, contents=$contents)"
}
