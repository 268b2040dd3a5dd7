/*
 * Gson-mapped payload that sends the shared identity header plus six record lists under
 * MomentFuel, Gyro, Accelerometer, Com, Can and 0148. Each list is nullable and starts null, so a
 * default Gson instance omits any list that was never assigned.
 */
package com.tortafen.yamaha.iot.json

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import g.j.e.f0.model.AccelerometerInfo
import g.j.e.f0.model.CanInfo
import g.j.e.f0.model.Ccu0148Info
import g.j.e.f0.model.ComInfo
import g.j.e.f0.model.GyroInfo
import g.j.e.f0.model.MomentFuelInfo

@Keep
class IotStdd {

    @SerializedName("GIGYA-UUID")
    var gigyaUuid: String? = null
    @SerializedName("CCU-ID")
    var ccuId: String? = null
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
     * Here AccAuth is a nullable String, while IotGpsd declares it as a fixed Boolean true, so the
     * same key has a different JSON type in the two payloads.
     */
    @SerializedName("AccAuth")
    var accAuth: String? = null
    @SerializedName("MomentFuel")
    var momentFuel: List<MomentFuelInfo>? = null
    @SerializedName("Gyro")
    var gyro: List<GyroInfo>? = null
    @SerializedName("Accelerometer")
    var accelerometer: List<AccelerometerInfo>? = null
    @SerializedName("Com")
    var com: List<ComInfo>? = null
    @SerializedName("Can")
    var can: List<CanInfo>? = null
    @SerializedName("0148")
    var ccu0148: List<Ccu0148Info>? = null

}
