package client.main.core.ui.chart

import android.view.View
import com.tortafen.yamaha.ui.chart.BatteryChartFragment
import com.whiteelephant.monthpicker.MonthPickerDialog
import java.util.Calendar

/**
 * Opens a year picker on the shown year (20 years either side); the picked year is shown with the
 * same month.
 */
class BatteryChartYearListener(private val fragment: BatteryChartFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        val year = fragment.viewModel.getYear(fragment.calendar)
        val month = fragment.viewModel.getMonth(fragment.calendar) - 1
        MonthPickerDialog.Builder(fragment.requireContext(), { _, yearPicked ->
            fragment.calendar[Calendar.YEAR] = yearPicked
            fragment.viewModel.currentDate.value = fragment.viewModel.formatYearMonth(fragment.calendar)
        }, year, month)
            .setActivatedYear(year)
            .setYearRange(year - 20, year + 20)
            .showYearOnly()
            .build()
            .show()
    }
}
