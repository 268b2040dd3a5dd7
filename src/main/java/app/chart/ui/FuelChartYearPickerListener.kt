package app.chart.ui

import android.util.Log
import android.view.View
import com.tortafen.yamaha.ui.chart.FuelChartFragment

class FuelChartYearPickerListener(private val fragment: FuelChartFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        // A new dialog is built on every click, so the preselected year and range follow the
        // current calendar.
        val dialogYear = g.n.a.d_2.a(
            fragment.requireContext(),
            FuelChartYearPickedListener(fragment),
            1,
            2
        )
        // preselected year
        dialogYear.d = fragment.viewModel.getYear(fragment.calendar)
        // The range is 20 years either side of the current one: year Y gives Y-20 to Y+20.
        val minYear = fragment.viewModel.getYear(fragment.calendar) - 20
        val maxYear = fragment.viewModel.getYear(fragment.calendar) + 20
        if (minYear > maxYear) {
            throw IllegalArgumentException("Minimum year should be less then Maximum year")
        }
        dialogYear.f = minYear
        dialogYear.g = maxYear
        // switch the picker to years only
        if (dialogYear.h) {
            // This only logs a warning; both flags are overwritten below either way.
            Log.e(
                g.n.a.d_2.a.k,
                "monthOnly also set to true before. Now setting monthOnly to false and yearOnly to true"
            )
        }
        dialogYear.h = false
        dialogYear.i = true
        dialogYear.a()
            .show()
    }
}
