/*
 * Exposes the repository's location LiveData to the UI and turns stored or supplied data into
 * display text. saveUpdateTime writes the current time to the "profile" preferences, and
 * refreshLastUpdateText reads it back through LocationRepo into lastUpdateText. reverseGeocode
 * resolves a location into addressText.
 */
package app.location

import android.app.Application
import android.content.Context
import android.location.Geocoder
import android.location.Location
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class LocationViewModel(
    application: Application,
    private val locationRepo: LocationRepo
) : AndroidViewModel(application) {
    private val fusedLocationClient: FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(application)

    private var lastPhoneLocation: Location? = null
    private var lastCarLocation: Location? = null

    val carLocationLive = locationRepo.carLocationLive
    val gpsLocationLive = locationRepo.gpsLocationLive
    val phoneLocationLive = locationRepo.phoneLocationLive
    val gpsActiveLive: LiveData<Boolean> = locationRepo.gpsActive

    val addressText = MutableLiveData<String>()
    val lastUpdateText = MutableLiveData<String>()

    var cachedAccuracy = -1f

    fun saveUpdateTime() {
        val application = getApplication<Application>()
        val last = locationRepo.run {
            // The time is formatted as "yyyy/MM/dd HH:mm" in the default locale, so it is precise
            // to the minute. LocationRepo.getLastUpdateTime reads the same "lastUpdateTime" key.
            SimpleDateFormat("yyyy/MM/dd HH:mm").format(Date())
        }

        application.getSharedPreferences("profile", Context.MODE_PRIVATE).edit().apply {
            putString("lastUpdateTime", last)
            // apply() writes to disk asynchronously, but reads through the same preferences see
            // the new value at once.
            apply()
        }
    }

    fun reverseGeocode(location: Location) {
        val latitude = location.latitude
        val longitude = location.longitude

        // Only (0,0) gets the fixed no-location text. Any other point asks the Geocoder for one
        // result in Traditional Chinese and uses its first address line. If there is no result or
        // an IOException is thrown, the text falls back to the raw coordinates, for example
        // "1.5,2.25".
        val address = if (latitude != 0.0 || longitude != 0.0) {
            try {
                Geocoder(getApplication(), Locale.TRADITIONAL_CHINESE).getFromLocation(
                    latitude,
                    longitude,
                    1
                )?.firstOrNull()?.getAddressLine(0)
            } catch (e: IOException) {
                null
            } ?: "$latitude,$longitude"
        } else {
            "無車輛位置資訊"
        }

        // Setting value directly must happen on the main thread.
        addressText.value = address
    }

    fun refreshLastUpdateText() {
        val application = getApplication<Application>()
        val lastUpdate = locationRepo.getLastUpdateTime(application).run {
            // An empty stored time shows the fixed placeholder text; this includes the default
            // when the time was never saved.
            if (isEmpty()) "無資訊" else locationRepo.getLastUpdateTime(application)
        }
        lastUpdateText.value = lastUpdate
    }
}
