package app.chart.ui

import android.util.Log
import android.view.View
import com.tortafen.yamaha.ui.chart.FuelChartFragment

class FuelChartMonthPickerListener(private val fragment: FuelChartFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        // A new dialog is built on every click, so the preselected month always follows the
        // current calendar.
        val dialogMonth = g.n.a.d_2.a(
            fragment.requireContext(),
            FuelChartMonthPickedListener(fragment),
            1,
            2
        )
        // preselected month, zero-based
        dialogMonth.c = fragment.viewModel.getMonth(fragment.calendar) - 1
        // switch the picker to months only
        if (dialogMonth.i) {
            // This only logs a warning; the flags are overwritten below either way.
            Log.e(
                g.n.a.d_2.a.k,
                "yearOnly also set to true before. Now setting yearOnly to false monthOnly to true"
            )
        }
        dialogMonth.i = false
        dialogMonth.h = true
        dialogMonth.a()
            .show()
    }
}
