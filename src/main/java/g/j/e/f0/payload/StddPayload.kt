/*
 * Buffers six kinds of telemetry records (CAN, gyro, accelerometer, moment fuel, CCU 0148 and com)
 * and assembles them into an IotStdd. build stamps the OS, app, time and device identity from
 * SensorReporter and copies every list into a fresh ArrayList. fetch passes this object to
 * AppDiExtensions.buildPayload and casts the result. Records carry over from one build to the next
 * until clear runs.
 */
package g.j.e.f0.payload

import android.content.Context

import com.tortafen.yamaha.iot.json.IotStdd

import app.iot.export.SensorReporter
import g.j.e.f0.model.AccelerometerInfo
import g.j.e.f0.model.Ccu0148Info
import g.j.e.f0.model.CanInfo
import g.j.e.f0.model.ComInfo
import g.j.e.f0.model.GyroInfo
import g.j.e.f0.model.MomentFuelInfo

import app.common.AppDiExtensions

import java.util.concurrent.CopyOnWriteArrayList

class StddPayload : PayloadSource<IotStdd> {
    /**
     * These fields are var, so a caller can replace a list; build and clear act on whichever list
     * is assigned when they run.
     */
    var canInfos = CopyOnWriteArrayList<CanInfo>()
    var gyroInfos = CopyOnWriteArrayList<GyroInfo>()
    var accelerometerInfos = CopyOnWriteArrayList<AccelerometerInfo>()
    var momentFuelInfos = CopyOnWriteArrayList<MomentFuelInfo>()
    var ccu0148Infos = CopyOnWriteArrayList<Ccu0148Info>()
    var comInfos = CopyOnWriteArrayList<ComInfo>()

    override fun fetch(context: Context): IotStdd? =
        AppDiExtensions.buildPayload(this, context) as IotStdd?

    override fun build(context: Context): IotStdd =
        IotStdd().apply {
            osInfo = SensorReporter.osVersion
            appInfo = SensorReporter.userAgent
            timeStamp = SensorReporter.timestamp
            ccuId = SensorReporter.ccuid(context)
            gigyaUuid = "YOUR_GIGYA_UUID"
            userID = SensorReporter.hardwareId(context)
            deviceTypeID = SensorReporter.deviceCode(context)
            com = ArrayList(comInfos)
            can = ArrayList(canInfos)
            ccu0148 = ArrayList(ccu0148Infos)
            momentFuel = ArrayList(momentFuelInfos)
            accelerometer = ArrayList(accelerometerInfos)
            gyro = ArrayList(gyroInfos)
        }

    override fun clear() {
        listOf(canInfos, gyroInfos, accelerometerInfos, momentFuelInfos, ccu0148Infos, comInfos)
            .forEach { it.clear() }
    }

    /**
     * Reports only the CAN, CCU 0148 and com counts; the first label reads "ccu" but shows the
     * size of canInfos.
     */
    override fun toString(): String = buildString {
        append("ccu size is=").append(canInfos.size)
        append(",0148 size is=").append(ccu0148Infos.size)
        append(",comRec size is=").append(comInfos.size)
    }
}
