/*
 * Holds live car, phone and GPS locations for observers and picks a stored position from the
 * "profile" shared preferences. selectLocation reads two coordinate pairs and two timestamps from
 * that file and returns the more suitable position. requestOneShotUpdate registers a callback that
 * posts the first fused fix into the given MutableLiveData and then unregisters itself.
 */
package app.location

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult

class LocationRepo {

    companion object {
        /**
         * A latitude and longitude of exactly 0.0 count as no position, which is also what
         * selectLocation reads when a key is missing, because its defaults are 0.0f.
         */
        @JvmStatic
        fun isEmptyLocation(location: Location): Boolean {
            return location.latitude == 0.0 && location.longitude == 0.0
        }
    }

    /**
     * Each mutable holder is paired with a read-only LiveData view of the same object, for
     * observers.
     */
    var carLocation = MutableLiveData<Location>()
    var carLocationLive: LiveData<Location> = carLocation
    var phoneLocation = MutableLiveData<Location>()
    var phoneLocationLive: LiveData<Location> = phoneLocation
    var gpsLocation = MutableLiveData<Location>()
    var gpsLocationLive: LiveData<Location> = gpsLocation
    var gpsActive = MutableLiveData<Boolean>()

    fun selectLocation(application: Application): Location? {
        // Coordinates are stored as floats and widened to Double, so they carry only float
        // precision.
        val carLocation = Location("bluetoothOrCarPosition").apply {
            latitude = application.getSharedPreferences("profile", Context.MODE_PRIVATE)
                .getFloat("latOnBluetoothConnected", 0.0f)
                .toDouble()
            longitude = application.getSharedPreferences("profile", Context.MODE_PRIVATE)
                .getFloat("lonOnBluetoothConnected", 0.0f)
                .toDouble()
        }
        val phoneLocation = Location("phonePosition").apply {
            latitude = application.getSharedPreferences("profile", Context.MODE_PRIVATE)
                .getFloat("latitudeOnPhone", 0.0f)
                .toDouble()
            longitude = application.getSharedPreferences("profile", Context.MODE_PRIVATE)
                .getFloat("longitudeOnPhone", 0.0f)
                .toDouble()
        }

        // When both positions are at (0,0) there is nothing usable, so null is returned.
        if (isEmptyLocation(phoneLocation) && isEmptyLocation(carLocation)) {
            return null
        } else {
            val lastUpdateTimeOfThePhone =
                application.getSharedPreferences("profile", Context.MODE_PRIVATE)
                    .getLong("lastUpdateTimeOfThePhone", 0L)
            val lastUpdateTimeOfTheCar =
                application.getSharedPreferences("profile", Context.MODE_PRIVATE)
                    .getLong("lastUpdateTimeOfTheCar", 0L)

            // Prefer the phone position unless the car position is more than three minutes newer
            return if (!isEmptyLocation(phoneLocation) && !isEmptyLocation(carLocation)) {
                // Times are compared in milliseconds, and a missing key reads as 0. Example: phone
                // at 1,000,000 and car at 1,150,000 gives 1,180,000 >= 1,150,000, so the phone
                // wins; a car time of 1,200,000 picks the car.
                if (lastUpdateTimeOfThePhone + (3 * (60 * 1000)) >= lastUpdateTimeOfTheCar) {
                    phoneLocation
                } else {
                    carLocation
                }
            } else {
                // Only one position is usable here, and that one is returned.
                if (!isEmptyLocation(phoneLocation)) {
                    phoneLocation
                } else {
                    carLocation
                }
            }
        }
    }

    fun getLastUpdateTime(application: Application): String {
        return application.getSharedPreferences("profile", Context.MODE_PRIVATE).getString(
            "lastUpdateTime",
            ""
        ) ?: ""
    }

    /**
     * The permission lint check is suppressed, so the caller must already hold location
     * permission.
     */
    @SuppressLint("MissingPermission")
    fun requestOneShotUpdate(client: FusedLocationProviderClient, data: MutableLiveData<Location>) {
        // Asks for fixes every 1000 ms at balanced power accuracy; the callback stops the updates
        // after the first result.
        val request = LocationRequest.create().apply {
            interval = 1000
            priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
        }

        client.requestLocationUpdates(request, OneShotLocationCallback(data, client), null)
    }

    /**
     * postValue lets the fix be delivered from whatever thread runs the callback. Removing the
     * callback after posting is what makes the request one-shot.
     */
    private class OneShotLocationCallback(
        private val data: MutableLiveData<Location>,
        private val client: FusedLocationProviderClient
    ) : LocationCallback() {
        override fun onLocationResult(localtionResult: LocationResult) {
            super.onLocationResult(localtionResult)

            // Only the first location is used, and its provider is overwritten to "gps" whatever
            // its source. An empty result posts nothing and leaves updates running.
            localtionResult?.locations?.firstOrNull()?.apply {
                provider = "gps"
                data.postValue(this)
                client.removeLocationUpdates(this@OneShotLocationCallback)
            }
        }
    }
}
