/*
 * Gson-mapped record that pairs a "timestamp" string with nested gyro axis values under
 * "Contents".
 */
package g.j.e.f0.model

import com.google.gson.annotations.SerializedName

data class GyroInfo(
    @SerializedName("timestamp") val timeStamp: String?,
    @SerializedName("Contents") val contents: GyroInfoContent?
) {
    override fun toString(): String =
        "GyroInfo(timeStamp=$timeStamp, contents=$contents)"
}
