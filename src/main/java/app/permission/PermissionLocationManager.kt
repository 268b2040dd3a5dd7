/*
 * Wraps LocationManager in a LiveData that registers for updates lazily, through one follow
 * routine shared by onActive and getValue. A flag keeps registration to a single time.
 */
package app.permission

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData

/**
 * The phone's own location, while location permission is held.
 */
class PermissionLocationManager(context: Context) {

    /**
     * Only the application context is kept, so an Activity passed in is not held.
     */
    private val appContext = context.applicationContext

    /**
     * Follows the GPS and network providers from its first observer or its first read (the ride
     * timer and the map read the value without observing), and then stays on; without location
     * permission it stays empty.
     */
    val locationLiveData: LiveData<Location> = object : LiveData<Location>(), LocationListener {

        private val locationManager =
            appContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        private var following = false

        @SuppressLint("MissingPermission")
        @Synchronized
        private fun follow() {
            // The flag is set only after the permission check passes, so calls made before
            // permission is granted can try again later.
            if (following || !hasLocationPermission()) return
            following = true
            // Only providers enabled at this moment are used; a provider enabled later is never
            // added, because follow does not register again.
            val providers = locationManager.getProviders(true)
                .filter { it == LocationManager.GPS_PROVIDER || it == LocationManager.NETWORK_PROVIDER }
            // Seeds the value with the newest last-known fix: a GPS fix at time 1000 and a network
            // fix at 2000 posts the network one. postValue is used because getValue may call this
            // off the main thread.
            providers.mapNotNull { locationManager.getLastKnownLocation(it) }
                .maxByOrNull { it.time }
                ?.let { postValue(it) }
            providers.forEach {
                // Updates come at most every 1000 ms with no distance threshold and are delivered
                // on the main looper, so onLocationChanged may set value directly.
                locationManager.requestLocationUpdates(it, 1_000L, 0f, this, Looper.getMainLooper())
            }
        }

        override fun onActive() = follow()

        override fun getValue(): Location? {
            // A read right after the first follow can still return null, because postValue
            // delivers on the main thread later.
            follow()
            return super.getValue()
        }

        override fun onLocationChanged(location: Location) {
            value = location
        }

        @Deprecated("Deprecated in Java")
        override fun onStatusChanged(provider: String?, status: Int, extras: android.os.Bundle?) {
        }

        override fun onProviderEnabled(provider: String) {}

        override fun onProviderDisabled(provider: String) {}
    }

    private fun hasLocationPermission(): Boolean =
        ContextCompat.checkSelfPermission(appContext, Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(appContext, Manifest.permission.ACCESS_COARSE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED
}
