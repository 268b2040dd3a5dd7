/*
 * Holds the chart screen's state: LiveData for battery voltages, fuel records and the displayed
 * year/month, which the fetch helper classes fill by writing back into this object.
 * submitBatteryRecord launches a fetch in viewModelScope, and that fetcher posts its result to
 * fuelList. The class also builds styled LineDataSets for the chart and masks the stored device id
 * by brand. It turns Calendars into month, year and year-month values using formats it creates on
 * each call.
 */
package app.chart.ui

import android.app.Application
import android.content.Context
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.location.sync.ProfileStore
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.tortafen.yamaha.model.BatteryRecordRequest
import com.tortafen.yamaha.model.BatteryVoltage
import com.tortafen.yamaha.model.FuelInjection
import com.dalratix.tngr.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.launch

class RecordViewModel(
    application: Application,
    val dataRepo: RecordApiRepository
) : AndroidViewModel(application), DateFormatProvider {

    /**
     * Written only by BatteryRecordFetchLambda through postValue, and only after a successful
     * response.
     */
    val batteryVoltageList = MutableLiveData<List<BatteryVoltage>>()
    val fuelList = MutableLiveData<List<FuelInjection>>()
    /**
     * Set to the current year/month, formatted as yyyy/MM, in the init block below.
     */
    val currentDate = MutableLiveData<String>()

    // the stored device id with its first four characters replaced by the prefix of the stored brand
    fun getMaskedDeviceId(): String =
        getApplication<Application>().run context@{
            val s = getSharedPreferences("profile", Context.MODE_PRIVATE)
                .getString("ysccuDeviceCcuid", "") ?: ""
            // Ids of four or fewer characters come back unchanged; for example, "ABCDEFG" with
            // brand ordinal 0 becomes "0007EFG".
            if (s.length > 4) {
                // Any brand ordinal other than 0 or 1 throws NoWhenBranchMatchedException.
                s.replaceRange(0..3, when (ProfileStore.getBrand(this@context).ordinal) {
                    0 -> "0007"
                    1 -> "0018"
                    else -> throw NoWhenBranchMatchedException()
                })
            } else {
                s
            }
        }

    fun createChartData(yAxisValues: List<Entry?>): LineDataSet =
        LineDataSet(yAxisValues, "data").run {
            // Clearing first drops the data set's default colour, so the line is drawn in white
            // alone.
            colors.clear()
            colors.add(ContextCompat.getColor(getApplication(), R.color.white))
            mode = LineDataSet.Mode.LINEAR

            // Clears the circle colours (creating the list if there is none) and adds this one.
            setCircleColor(ContextCompat.getColor(getApplication(), R.color.dodger_blue))

            setDrawValues(false)
            fillDrawable = ContextCompat.getDrawable(getApplication(), R.drawable.graph_gradient)
            setDrawFilled(true)
            // Circles are switched off here, so the circle colour set above shows only if circles
            // are turned on later.
            setDrawCircles(false)
            return@run this
        }

    /**
     * Loads the month's fuel records into fuelList (the request type is shared with the battery
     * records). This is what the fuel chart page submits when its month changes.
     */
    fun submitBatteryRecord(request: BatteryRecordRequest) {
        viewModelScope.launch {
            FuelRecordFetchLambda(this@RecordViewModel, request).fetch()
        }
    }

    /**
     * This block runs after the property initialisers above, so currentDate already exists, and it
     * must stay below that declaration. Setting value directly makes the date available to
     * observers at once.
     */
    init {
        currentDate.value =
            SimpleDateFormat("yyyy/MM", Locale.getDefault()).format(Calendar.getInstance().time)
    }

    /**
     * Each call builds a new SimpleDateFormat in the default locale, so callers never share an
     * instance.
     */
    override fun monthFormat(): SimpleDateFormat = SimpleDateFormat("MM", Locale.getDefault())

    override fun yearMonthFormat(): SimpleDateFormat = SimpleDateFormat("yyyy/MM", Locale.getDefault())

    override fun yearFormat(): SimpleDateFormat = SimpleDateFormat("yyyy", Locale.getDefault())

    fun formatYearMonth(calendar: Calendar): String = yearMonthFormat().format(calendar.time)

    /**
     * Turns the two-digit month text back into a number, so "03" becomes 3; getYear does the same
     * with the four-digit year.
     */
    fun getMonth(calendar: Calendar) = monthFormat().format(calendar.time).toInt()
    fun getYear(calendar: Calendar) = yearFormat().format(calendar.time).toInt()

}
