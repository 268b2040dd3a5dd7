/*
 * Gson-mapped record with "timestamp", "Type" and "Contents" strings; each stays null when its
 * JSON key is absent.
 */
package g.j.e.f0.model

import com.google.gson.annotations.SerializedName

data class CcuFFDInfo(
    @SerializedName("timestamp") val timeStamp: String?,
    @SerializedName("Type") val type: String?,
    @SerializedName("Contents") val contents: String?
) {
    override fun toString(): String =
        "CcuFFDInfo(timeStamp=$timeStamp, type=$type, contents=$contents)"
}
