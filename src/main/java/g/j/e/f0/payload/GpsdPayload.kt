/*
 * Gathers GpsInfo entries and builds an IotGpsd from them, plus device and app fields taken from
 * SensorReporter. fetch goes through AppDiExtensions.buildPayload and casts its result. Entries
 * stay in the list until clear is called.
 */
package g.j.e.f0.payload

import android.content.Context

import com.tortafen.yamaha.iot.json.IotGpsd

import app.iot.export.SensorReporter
import g.j.e.f0.model.GpsInfo

import app.common.AppDiExtensions

import java.util.concurrent.CopyOnWriteArrayList

class GpsdPayload : PayloadSource<IotGpsd> {
    val gpsInfos = CopyOnWriteArrayList<GpsInfo>()

    /**
     * A null result passes the nullable cast, but a non-null object of another type throws
     * ClassCastException.
     */
    override fun fetch(context: Context): IotGpsd? =
        AppDiExtensions.buildPayload(this, context) as IotGpsd?

    override fun build(context: Context): IotGpsd =
        IotGpsd().apply {
            osInfo = SensorReporter.osVersion
            appInfo = SensorReporter.userAgent
            timeStamp = SensorReporter.timestamp
            ccuID = SensorReporter.ccuid(context)
            gigyaUuid = "YOUR_GIGYA_UUID"
            userID = SensorReporter.hardwareId(context)
            deviceTypeID = SensorReporter.deviceCode(context)
            gps = ArrayList(gpsInfos)
        }

    override fun clear() {
        gpsInfos.clear()
    }

    override fun toString(): String = "gps size is=${gpsInfos.size}"
}
