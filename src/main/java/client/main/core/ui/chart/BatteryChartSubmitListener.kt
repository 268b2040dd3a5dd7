package client.main.core.ui.chart

import android.view.View
import com.tortafen.yamaha.ui.chart.BatteryChartFragment
import com.whiteelephant.monthpicker.MonthPickerDialog
import java.util.Calendar

/**
 * Opens a month picker on the shown month; the picked month (zero-based) is shown in the same
 * year.
 */
class BatteryChartSubmitListener(private val fragment: BatteryChartFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        val year = fragment.viewModel.getYear(fragment.calendar)
        val month = fragment.viewModel.getMonth(fragment.calendar) - 1
        MonthPickerDialog.Builder(fragment.requireContext(), { monthPicked, _ ->
            val day = fragment.calendar[Calendar.DAY_OF_MONTH]
            fragment.calendar[Calendar.DAY_OF_MONTH] = 1
            fragment.calendar[Calendar.MONTH] = monthPicked
            fragment.calendar[Calendar.DAY_OF_MONTH] = minOf(day, fragment.calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
            fragment.viewModel.currentDate.value = fragment.viewModel.formatYearMonth(fragment.calendar)
        }, year, month)
            .setActivatedMonth(month)
            .showMonthOnly()
            .build()
            .show()
    }
}
