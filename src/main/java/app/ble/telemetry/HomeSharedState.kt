package app.ble.telemetry

import android.app.Application
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.home.ui.HomeRepository

/**
 * What the meter link reports for the home screen, shared by the BLE collectors, the vehicle
 * status and the home screen (one instance, from Koin).
 */
class HomeSharedState(val application: Application) {

    /** Odometer reading in km, posted by the BLE packet collector. */
    val mileage = MutableLiveData<Long>()

    /** Time of the latest odometer reading, in epoch milliseconds. */
    val lastUpdate: LiveData<Long> = mileage.map { System.currentTimeMillis() }

    /** Oil diagnosis, written by the vehicle status. */
    val oilStatus = MutableLiveData<HomeRepository.DiagnosisData>()

    /** Battery diagnosis, written by the vehicle status. */
    val batteryStatus = MutableLiveData<HomeRepository.DiagnosisData>()

    /** The home screen's first diagnosis: the oil status. */
    val primaryDiagnosis: MutableLiveData<HomeRepository.DiagnosisData> get() = oilStatus

    /** The home screen's second diagnosis: the battery status. */
    val secondaryDiagnosis: MutableLiveData<HomeRepository.DiagnosisData> get() = batteryStatus

    /** The application, as the context the home screen reads its preferences with. */
    val context: Context get() = application

    /** Whether at least one tire pressure sensor is paired. */
    val isTireConnected = MutableLiveData<Boolean>()

    /** Tire pressure and temperature texts of the front and rear sensor. */
    val frontTireValue = MutableLiveData<String>()
    val frontTempValue = MutableLiveData<String>()
    val rearTireValue = MutableLiveData<String>()
    val rearTempValue = MutableLiveData<String>()

    /**
     * The home repository's names for the tire values and the paired flag, as the home binding
     * shows them: messageText (the view model's groupName) the front pressure, statusText the rear
     * pressure, titleText and subtitleText the front and rear temperature.
     */
    val messageText: MutableLiveData<String> get() = frontTireValue
    val titleText: MutableLiveData<String> get() = frontTempValue
    val statusText: MutableLiveData<String> get() = rearTireValue
    val subtitleText: MutableLiveData<String> get() = rearTempValue
    val statusFlag: MutableLiveData<Boolean> get() = isTireConnected

    companion object {
        /** Whether the meter (SCCU) link is up. */
        val connected = MutableLiveData(false)

        val engineConnected: MutableLiveData<Boolean> get() = connected

        val isTngrStateNew: MutableLiveData<Boolean> get() = connected
    }
}
