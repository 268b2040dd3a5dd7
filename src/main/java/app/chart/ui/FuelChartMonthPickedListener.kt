/*
 * Applies a month chosen in the month picker to the shared calendar, keeping the year, then
 * publishes the year-month text.
 */
package app.chart.ui

import com.tortafen.yamaha.ui.chart.FuelChartFragment
import com.whiteelephant.monthpicker.MonthPickerDialog
import java.util.Calendar

class FuelChartMonthPickedListener(private val fragment: FuelChartFragment) : MonthPickerDialog.OnDateSetListener {
    override fun onDateSet(monthPicked: Int, year: Int) {
        val day = fragment.calendar[Calendar.DAY_OF_MONTH]
        // Set to day 1 first, so changing the month cannot roll over into the next month. The old
        // day is then capped: day 31 moved into a 28-day month becomes 28.
        fragment.calendar[Calendar.DAY_OF_MONTH] = 1
        fragment.calendar[Calendar.MONTH] = monthPicked
        fragment.calendar[Calendar.DAY_OF_MONTH] = minOf(day, fragment.calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
        fragment.viewModel.currentDate.value = fragment.viewModel.formatYearMonth(fragment.calendar)
    }
}
