/*
 * Holds x, y and z axis values as strings read from JSON keys "x", "y" and "z"; toString prints
 * those short keys.
 */
package g.j.e.f0.model

import com.google.gson.annotations.SerializedName

data class AccelerometerInfoContent(
    @SerializedName("x") val axisX: String?,
    @SerializedName("y") val axisY: String?,
    @SerializedName("z") val axisZ: String?
) {
    override fun toString(): String =
        "AccelerometerInfoContent(x=$axisX, y=$axisY, z=$axisZ)"
}
