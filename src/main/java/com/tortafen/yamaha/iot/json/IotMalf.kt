/*
 * Gson-mapped payload that carries the shared identity header together with three record lists:
 * CcuFFDInfo under "FFD", CanInfo under "Can" and Ccu0148Info under "0148". Renaming a Kotlin
 * property leaves the JSON unchanged, but editing an annotation changes the key.
 */
package com.tortafen.yamaha.iot.json

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import g.j.e.f0.model.CanInfo
import g.j.e.f0.model.Ccu0148Info
import g.j.e.f0.model.CcuFFDInfo

@Keep
class IotMalf {

    @SerializedName("GIGYA-UUID")
    var gigyaUuid: String? = null
    @SerializedName("CCU-ID")
    var ccuID: String? = null
    @SerializedName("DEVICE-TYPE-ID")
    var deviceTypeID: String? = null
    @SerializedName("USER-ID")
    var userID: String? = null
    @SerializedName("APP-Info")
    var appInfo: String? = null
    @SerializedName("OS-Info")
    var osInfo: String? = null
    @SerializedName("timestamp")
    var timestamp: String? = null
    @SerializedName("FFD")
    var ffd: List<CcuFFDInfo>? = null
    @SerializedName("Can")
    var can: List<CanInfo>? = null
    /**
     * Kotlin names can't start with a digit, so the "0148" key is mapped onto ccu0148.
     */
    @SerializedName("0148")
    var ccu0148: List<Ccu0148Info>? = null

}
