/*
 * Copies a single location fix into the engine as both the car position and the search position,
 * as LocationUpdater.updateCarPosition does; startLocationUpdates registers a new instance for its
 * one-shot network update.
 */
package engine.license

import android.location.Location
import android.location.LocationListener
import android.os.Bundle
import com.tortafen.engine.KwEngineJni
import com.tortafen.engine.extension.toMapPoint

class SingleUpdateLocationListener : LocationListener {
    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}
    override fun onProviderEnabled(provider: String) {}
    override fun onProviderDisabled(provider: String) {}

    override fun onLocationChanged(location: Location) {
        val point = location.toMapPoint()
        KwEngineJni.SYS_SetCarPos(point.x.toDouble(), point.y.toDouble())
        val searchPoint = location.toMapPoint()
        KwEngineJni.SYS_SetCarPos_ForSearch(searchPoint.x.toDouble(), searchPoint.y.toDouble())
    }
}
