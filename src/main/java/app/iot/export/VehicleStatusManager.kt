/*
 * Holds process-wide vehicle maintenance settings read from the "profile" shared preferences, and
 * records the latest oil or battery status. The single instance reads the preferences once, at
 * construction. loadPreferences can be called again to refresh the fields. saveStatus sends a
 * status to the shared home state and stores the status's enum name and a formatted timestamp.
 */
package app.iot.export

import android.app.Application
import android.content.Context
import androidx.core.content.edit
import app.ble.telemetry.HomeSharedState
import app.home.ui.HomeRepository
import com.tortafen.yamaha.ui.widget.DiagnosisView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.ExperimentalUnsignedTypes
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import org.koin.core.component.KoinComponent

@ExperimentalUnsignedTypes
@FlowPreview
@ExperimentalCoroutinesApi
class VehicleStatusManager private constructor(private val application: Application) : KoinComponent {
    companion object {
        @Volatile
        private var instance: VehicleStatusManager? = null
        /**
         * Double-checked locking. The volatile read skips the lock once the instance exists. The
         * second check inside synchronized stops two threads from both constructing an instance.
         */
        fun getInstance(application: Application) = instance ?: synchronized(this) {
            instance ?: VehicleStatusManager(application).also { instance = it }
        }
    }

    var firstChangeOil: Boolean = true
    /**
     * -1 is the value kept when no firstConnectTime preference has been stored.
     */
    var firstConnectTime: Long = -1
    var voltageWarnings: Int = 0
    var defaultFlag: Boolean = true
    var distanceLimit: Int = 2000
    var dayLimit: Int = 90
    var resetMileage: Long = 0
    var batteryThreshold: Float = 0f
    var oilThreshold: Float = 0f
    var firstOilChange: Boolean = false
    var mileageCorrection: Long = 0
    /**
     * Resolved from Koin on first access, so HomeSharedState must be registered before saveStatus
     * is first called.
     */
    val viewModel by lazy { getKoin().get<HomeSharedState>() }

    init {
        loadPreferences()
    }

    fun loadPreferences() {
        firstChangeOil = application.getSharedPreferences("profile", Context.MODE_PRIVATE)
            .getBoolean("firstChangeOil", true)

        firstConnectTime =
            application.getSharedPreferences("profile", Context.MODE_PRIVATE).getLong(
                "firstConnectTime",
                -1
            )

        // Read from the key "voltageIsLessThan10Times", not from a key matching the field name.
        voltageWarnings =
            application.getSharedPreferences("profile", Context.MODE_PRIVATE).getInt(
                "voltageIsLessThan10Times",
                0
            )

        defaultFlag =
            application.getSharedPreferences("profile", Context.MODE_PRIVATE)
                .getBoolean("default", true)

        // Stored as a string. The null fallback keeps toInt from receiving null, but a non-numeric
        // stored value makes toInt throw NumberFormatException.
        distanceLimit = (application.getSharedPreferences("profile", Context.MODE_PRIVATE).getString(
            "distance",
            "2000"
        ) ?: "2000").toInt()

        dayLimit = (application.getSharedPreferences("profile", Context.MODE_PRIVATE)
            .getString("days", "90") ?: "90").toInt()

        resetMileage =
            application.getSharedPreferences("profile", Context.MODE_PRIVATE).getLong(
                "resetMileage",
                0
            )

        mileageCorrection =
            application.getSharedPreferences("profile", Context.MODE_PRIVATE).getLong(
                "mileageCorrection",
                0
            )

        application.getSharedPreferences("profile", Context.MODE_PRIVATE).getLong(
            "totalMileage",
            0
        )
    }

    fun saveStatus(type: Int, typeStatus: DiagnosisView.StatusType) {
        // Only type 1 selects oil; any other value is handled as battery.
        if (type == 1) {
            viewModel.oilStatus.postValue(
                HomeRepository.DiagnosisData(
                    typeStatus,
                    getUpdateTime(),
                    360f
                )
            )
            val state = typeStatus.name
            // Status is written as the enum name.
            application.getSharedPreferences("profile", Context.MODE_PRIVATE).edit {
                putString("lastOilStatus", state)
            }
            // getUpdateTime is called again here, so near a minute boundary the stored time can
            // differ from the one posted above.
            val time = getUpdateTime()
            // This is a separate edit from the status write, so the status and the time are saved
            // by two independent apply calls.
            application.getSharedPreferences("profile", Context.MODE_PRIVATE).edit {
                putString("lastOilUpdateTime", time)
            }
        } else {
            viewModel.batteryStatus.postValue(
                HomeRepository.DiagnosisData(
                    typeStatus,
                    getUpdateTime(),
                    360f
                )
            )
            val state = typeStatus.name
            application.getSharedPreferences("profile", Context.MODE_PRIVATE).edit {
                putString("lastBatteryStatus", state)
            }
            val time = getUpdateTime()
            application.getSharedPreferences("profile", Context.MODE_PRIVATE).edit {
                putString("lastBatteryUpdateTime", time)
            }
        }
    }

    /**
     * Formats the current time to minute precision in the device's default time zone, using Taiwan
     * locale rules.
     */
    fun getUpdateTime(): String = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.TAIWAN)
        .format(Date())
}
