/*
 * Gson-mapped payload that pairs the shared identity header fields with a list of CcuFFDInfo
 * records under the "FFD" key. Every field is nullable and starts null, so a default Gson instance
 * leaves out any field that is still unset.
 */
package com.tortafen.yamaha.iot.json

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import g.j.e.f0.model.CcuFFDInfo

@Keep
class IotFfdd {

    @SerializedName("GIGYA-UUID")
    var gigyaUuid: String? = null
    @SerializedName("CCU-ID")
    var ccuId: String? = null
    @SerializedName("DEVICE-TYPE-ID")
    var deviceTypeId: String? = null
    @SerializedName("USER-ID")
    var userId: String? = null
    @SerializedName("APP-Info")
    var appInfo: String? = null
    @SerializedName("OS-Info")
    var osInfo: String? = null
    @SerializedName("timestamp")
    var timestamp: String? = null
    @SerializedName("FFD")
    var ffd: List<CcuFFDInfo>? = null

}
