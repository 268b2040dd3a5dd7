/*
 * Applies a year chosen in the year picker to the shared calendar, ignoring the month argument. It
 * then publishes the year-month text.
 */
package app.chart.ui

import com.tortafen.yamaha.ui.chart.FuelChartFragment
import com.whiteelephant.monthpicker.MonthPickerDialog
import java.util.Calendar

class FuelChartYearPickedListener(private val fragment: FuelChartFragment) : MonthPickerDialog.OnDateSetListener {
    override fun onDateSet(month: Int, yearPicked: Int) {
        fragment.calendar[Calendar.YEAR] = yearPicked
        fragment.viewModel.currentDate.value = fragment.viewModel.formatYearMonth(fragment.calendar)
    }
}
