/*
 * A timer task. On each run it stamps the engine's last GPS fix with the current Asia/Taipei time
 * and adds it to the data manager's pending location queue.
 */
package app.iot.export

import android.annotation.SuppressLint
import g.j.e.f0.model.GpsInfo
import com.tortafen.engine.EngineService
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import java.util.TimerTask

class LocationUploadTask(private val owner: SensorReporter) : TimerTask() {

    @SuppressLint("SimpleDateFormat")
    override fun run() {
        owner.let {
            // With no last location, the run adds nothing. For example, a latitude of 25.0 and a
            // longitude of 121.5 are stored as "25.0,121.5".
            EngineService.instance.lastGpsLocation?.let { location ->
                val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ")
                simpleDateFormat.timeZone = TimeZone.getTimeZone("Asia/Taipei")

                val now = simpleDateFormat.format(Date())
                val latlng = location.latitude.toString() + "," +
                        location.longitude.toString()
                val gpsInfo = GpsInfo(now, latlng)
                it.dataManagerLazy.value.pendingLocationQueue.gpsInfos.add(gpsInfo)
            }
        }
    }
}
