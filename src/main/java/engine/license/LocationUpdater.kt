/*
 * Feeds device locations into the native engine through KwEngineJni. startLocationUpdates first
 * seeds the car position from the last known fix, then registers a GPS listener and two network
 * listeners on the main looper. GPS fixes go to the optional gpsCallback and, unless gpsPaused is
 * set, to the engine's GPS input, while network fixes only move the search position.
 */
package engine.license

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import com.tortafen.engine.KwEngineJni
import com.tortafen.engine.extension.toMapPoint
import com.tortafen.engine.listener.EngineGpsCallback
import app.engine.di.extensions.AppDiExtensions
import kotlin.math.ceil

@SuppressLint("MissingPermission")
object LocationUpdater {

    private object GpsLocationListener : LocationListener {
        override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}
        override fun onProviderEnabled(provider: String) {}
        override fun onProviderDisabled(provider: String) {}
        override fun onLocationChanged(location: Location) {
            gpsCallback?.onGpsLocation(location)
            // gpsCallback is notified even while paused; only the feed to the engine stops.
            if (gpsPaused) {
                return
            }

            // The interval is fixed at 10000 ms and overwrites the shared setting on every fix;
            // the seconds value is ceil(10000 / 1000.0) = 10.
            AppDiExtensions.gpsIntervalMillis = 10000L
            val key = 1
            // GPS 間隔，以秒為單位
            val value: Int = ceil(10000L / 1000.0).toInt()

            KwEngineJni.GPS_Android_SetInfo(
                key,
                value,
                location.speed.toDouble(),
                location.bearing.toDouble(),
                location.longitude,
                location.latitude,
                location.accuracy.toDouble(),
                location.altitude
            )
        }
    }

    private object NetworkLocationListener : LocationListener {
        override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}
        override fun onProviderEnabled(provider: String) {}
        override fun onProviderDisabled(provider: String) {}

        override fun onLocationChanged(location: Location) {
            // 更新引擎搜索定位
            val point = location.toMapPoint()
            // Only the search position moves here; the car position set by updateCarPosition is
            // left alone.
            KwEngineJni.SYS_SetCarPos_ForSearch(point.x.toDouble(), point.y.toDouble())
        }
    }

    /**
     * Public mutable state that the GPS listener reads on the main looper for every fix.
     */
    var gpsCallback: EngineGpsCallback? = null
    var gpsPaused: Boolean = false
    val gpsListener: LocationListener = GpsLocationListener
    val networkListener: LocationListener = NetworkLocationListener

    /**
     * Start location updates
     * 1. Apply the last known location first
     * 2. Request GPS location updates
     * 3. Request a one-time location update by network
     * 4. Request periodic location updates by network
     */
    fun startLocationUpdates(context: Context) {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        (context.getSystemService(Context.LOCATION_SERVICE) as LocationManager).run {
            // A cached GPS fix takes priority; the network fix is read only when there is no GPS
            // fix, and with neither fix nothing is set.
            getLastKnownLocation(LocationManager.GPS_PROVIDER)?.let { location ->
                updateCarPosition(location)
            } ?: getLastKnownLocation(LocationManager.NETWORK_PROVIDER)?.let { location ->
                updateCarPosition(location)
            }
        }

        (context.getSystemService(Context.LOCATION_SERVICE) as LocationManager).requestLocationUpdates(
            LocationManager.GPS_PROVIDER,
            1000L,
            0F,
            gpsListener,
            Looper.getMainLooper()
        )

        (context.getSystemService(Context.LOCATION_SERVICE) as LocationManager).requestSingleUpdate(
            LocationManager.NETWORK_PROVIDER, SingleUpdateLocationListener(), Looper.getMainLooper()
        )

        // Network updates come at most every five minutes (5 * 60 * 1000 = 300000 ms) and only
        // after a move of 10 metres, while GPS asks for a fix every second with no distance
        // filter.
        locationManager.requestLocationUpdates(
            LocationManager.NETWORK_PROVIDER,
            5 * 60 * 1000L,
            10F,
            networkListener,
            Looper.getMainLooper()
        )
    }

    /**
     * Sets both the car position and the search position from one fix, calling toMapPoint
     * separately for each.
     */
    fun updateCarPosition(location: Location) {
        val point = location.toMapPoint()
        KwEngineJni.SYS_SetCarPos(point.x.toDouble(), point.y.toDouble())
        val searchPoint = location.toMapPoint()
        KwEngineJni.SYS_SetCarPos_ForSearch(searchPoint.x.toDouble(), searchPoint.y.toDouble())
    }
}
