package app.chart.ui

import android.app.Application
import android.content.Context
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.location.sync.ProfileStore
import com.tortafen.yamaha.model.BatteryVoltage
import com.tortafen.yamaha.model.FuelInjection
import com.dalratix.tngr.R
import g.f.a.a.d.f_2
import g.f.a.a.d.h_2
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class RecordViewModel(
    application: Application,
    val dataRepo: RecordApiRepository
) : AndroidViewModel(application), DateFormatProvider {

    val batteryVoltageList = MutableLiveData<List<BatteryVoltage>>()
    val fuelList = MutableLiveData<List<FuelInjection>>()
    val currentDate = MutableLiveData<String>()

    // the stored device id with its first four characters replaced by the prefix of the stored brand
    val maskedDeviceId: String
        get() =
        getApplication<Application>().run context@{
            val s = getSharedPreferences("profile", Context.MODE_PRIVATE)
                .getString("ysccuDeviceCcuid", "") ?: ""
            // Ids of four characters or fewer are returned unmasked; longer ids have indices 0..3
            // replaced.
            if (s.length > 4) {
                // Only brand ordinals 0 and 1 have a prefix; any other brand throws.
                s.replaceRange(0..3, when (ProfileStore.getBrand(this@context).ordinal) {
                    0 -> "0007"
                    1 -> "0018"
                    else -> throw NoWhenBranchMatchedException()
                })
            } else {
                s
            }
        }

    fun createChartData(yAxisValues: List<f_2>): h_2 =
        h_2(yAxisValues, "data").run {
            b_3.clear()
            b_3.add(ContextCompat.getColor(getApplication(), R.color.white))
            C = h_2.a.LINEAR

            // a_4 may be null on a new h_2, so it is created before being cleared.
            if (a_4 == null) {
                a_4 = arrayListOf()
            }
            a_4!!.clear()
            ContextCompat.getColor(getApplication(), R.color.dodger_blue).let { a_4!!.add(it) }

            j = false
            y = ContextCompat.getDrawable(getApplication(), R.drawable.graph_gradient)
            B = true
            J = false
            return@run this
        }

    /**
     * Starts at the current month, in the same yyyy/MM form as formatYearMonth.
     */
    init {
        currentDate.value =
            SimpleDateFormat("yyyy/MM", Locale.getDefault()).format(Calendar.getInstance().time)
    }

    /**
     * A new SimpleDateFormat per call, since one instance is not thread-safe.
     */
    override fun monthFormat(): SimpleDateFormat = SimpleDateFormat("MM", Locale.getDefault())

    override fun yearMonthFormat(): SimpleDateFormat = SimpleDateFormat("yyyy/MM", Locale.getDefault())

    override fun yearFormat(): SimpleDateFormat = SimpleDateFormat("yyyy", Locale.getDefault())

    fun Calendar.formatYearMonth(): String = yearMonthFormat().format(time)

    /**
     * For a Calendar in March, "03" parses to 3.
     */
    fun Calendar.getMonth() = monthFormat().format(time).toInt()
    fun Calendar.getYear() = yearFormat().format(time).toInt()

}
