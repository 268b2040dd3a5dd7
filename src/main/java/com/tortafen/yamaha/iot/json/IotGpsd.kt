/*
 * Gson-mapped payload with the same identity header fields as the other Iot classes, plus a list
 * of GpsInfo records under "GPS". Its JSON keys come from @SerializedName, not from the property
 * names.
 */
package com.tortafen.yamaha.iot.json

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import g.j.e.f0.model.GpsInfo

@Keep
class IotGpsd {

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
    var timeStamp: String? = null
    /**
     * Declared as a val set to true, so every serialized instance carries "AccAuth": true.
     */
    @SerializedName("AccAuth")
    val accuracyAuthorization = true
    @SerializedName("GPS")
    var gps: List<GpsInfo>? = null

}
