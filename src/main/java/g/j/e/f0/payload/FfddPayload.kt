/*
 * Collects CcuFFDInfo entries in a CopyOnWriteArrayList and turns them into an IotFfdd on demand.
 * build fills the OS, app, time and device fields from SensorReporter and copies the list. fetch
 * hands this object to AppDiExtensions.buildPayload. clear empties the list, which build never
 * does.
 */
package g.j.e.f0.payload

import android.content.Context

import com.tortafen.yamaha.iot.json.IotFfdd

import app.iot.export.SensorReporter
import g.j.e.f0.model.CcuFFDInfo

import app.common.AppDiExtensions

import java.util.concurrent.CopyOnWriteArrayList

class FfddPayload : PayloadSource<IotFfdd> {
    val ffdInfos = CopyOnWriteArrayList<CcuFFDInfo>()

    override fun fetch(context: Context): IotFfdd? =
        AppDiExtensions.buildPayload(this, context) as IotFfdd?

    override fun build(context: Context): IotFfdd =
        IotFfdd().apply {
            osInfo = SensorReporter.osVersion
            appInfo = SensorReporter.userAgent
            timestamp = SensorReporter.timestamp
            ccuId = SensorReporter.ccuid(context)
            gigyaUuid = "YOUR_GIGYA_UUID"
            userId = SensorReporter.hardwareId(context)
            deviceTypeId = SensorReporter.deviceCode(context)
            // The copy keeps this payload fixed even if entries are added or cleared later.
            ffd = ArrayList(ffdInfos)
        }

    override fun clear() {
        ffdInfos.clear()
    }
}
