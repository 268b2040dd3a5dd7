/*
 * Gson-mapped CAN record holding a "timestamp" string and a raw "Contents" string; an absent key
 * leaves null.
 */
package g.j.e.f0.model

import com.google.gson.annotations.SerializedName

data class CanInfo(
    @SerializedName("timestamp") val timeStamp: String?,
    @SerializedName("Contents") val contents: String?
) {
    override fun toString(): String =
        "CanInfo(timeStamp=$timeStamp, contents=$contents)"
}
