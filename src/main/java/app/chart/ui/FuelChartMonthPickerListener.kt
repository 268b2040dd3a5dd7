/*
 * On click, opens a month-only picker dialog that preselects the calendar's current month. The
 * chosen month goes to a new FuelChartMonthPickedListener, which updates the shared calendar and
 * currentDate.
 */
package app.chart.ui

import android.view.View
import com.tortafen.yamaha.ui.chart.FuelChartFragment
import com.whiteelephant.monthpicker.MonthPickerDialog

class FuelChartMonthPickerListener(private val fragment: FuelChartFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        val dialogMonth = MonthPickerDialog.Builder(
            fragment.requireContext(),
            FuelChartMonthPickedListener(fragment),
            1,
            2
        )
        // preselected month, zero-based
        dialogMonth.setActivatedMonth(fragment.viewModel.getMonth(fragment.calendar) - 1)
        // switch the picker to months only
        dialogMonth.showMonthOnly()
        // Each click builds and shows a fresh dialog.
        dialogMonth.build()
            .show()
    }
}
