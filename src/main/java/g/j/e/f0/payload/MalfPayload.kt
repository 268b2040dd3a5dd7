/*
 * Gathers CAN, CCU 0148 and FFD records in three separate CopyOnWriteArrayLists and packs them
 * into one IotMalf. build copies each list into a new ArrayList, next to the SensorReporter device
 * fields. clear empties all three lists. fetch delegates to AppDiExtensions.buildPayload.
 */
package g.j.e.f0.payload

import android.content.Context

import com.tortafen.yamaha.iot.json.IotMalf

import app.iot.export.SensorReporter
import g.j.e.f0.model.Ccu0148Info
import g.j.e.f0.model.CanInfo
import g.j.e.f0.model.CcuFFDInfo

import app.common.AppDiExtensions

import java.util.concurrent.CopyOnWriteArrayList

class MalfPayload : PayloadSource<IotMalf> {
    /**
     * CopyOnWriteArrayList lets producers keep adding while build copies, without a
     * ConcurrentModificationException.
     */
    val canInfos = CopyOnWriteArrayList<CanInfo>()
    val ccu0148Infos = CopyOnWriteArrayList<Ccu0148Info>()
    val ffdInfos = CopyOnWriteArrayList<CcuFFDInfo>()

    override fun fetch(context: Context): IotMalf? =
        AppDiExtensions.buildPayload(this, context) as IotMalf?

    override fun build(context: Context): IotMalf =
        IotMalf().apply {
            osInfo = SensorReporter.osVersion
            appInfo = SensorReporter.userAgent
            timestamp = SensorReporter.timestamp
            ccuID = SensorReporter.ccuid(context)
            gigyaUuid = "YOUR_GIGYA_UUID"
            userID = SensorReporter.hardwareId(context)
            deviceTypeID = SensorReporter.deviceCode(context)
            // Each list is copied on its own, so an entry added during build may show up in one
            // list but not in another.
            ffd = ArrayList(ffdInfos)
            ccu0148 = ArrayList(ccu0148Infos)
            can = ArrayList(canInfos)
        }

    override fun clear() {
        canInfos.clear()
        ccu0148Infos.clear()
        ffdInfos.clear()
    }
}
