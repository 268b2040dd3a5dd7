/*
 * On click, opens a year-only picker dialog centred on the calendar's current year. The choice
 * goes to a new FuelChartYearPickedListener, which changes only the calendar year.
 */
package app.chart.ui

import android.view.View
import com.tortafen.yamaha.ui.chart.FuelChartFragment
import com.whiteelephant.monthpicker.MonthPickerDialog

class FuelChartYearPickerListener(private val fragment: FuelChartFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        val dialogYear = MonthPickerDialog.Builder(
            fragment.requireContext(),
            FuelChartYearPickedListener(fragment),
            1,
            2
        )
        // preselected year
        dialogYear.setActivatedYear(fragment.viewModel.getYear(fragment.calendar))
        // For a current year Y, the range is Y−20 to Y+20, which is 41 selectable years. The range
        // is recomputed from the calendar on each click.
        val minYear = fragment.viewModel.getYear(fragment.calendar) - 20
        val maxYear = fragment.viewModel.getYear(fragment.calendar) + 20
        dialogYear.setYearRange(minYear, maxYear)
        // switch the picker to years only
        dialogYear.showYearOnly()
        dialogYear.build()
            .show()
    }
}
