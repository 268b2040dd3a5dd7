package app.chart.ui

import com.tortafen.yamaha.ui.chart.FuelChartFragment
import java.util.Calendar

class FuelChartYearPickedListener(private val fragment: FuelChartFragment) : g.n.a.d_2.c_2 {
    /**
     * Only the year changes. The month argument is ignored, and the calendar keeps its month.
     */
    override fun a(month: Int, yearPicked: Int) {
        fragment.calendar[Calendar.YEAR] = yearPicked
        fragment.viewModel.currentDate.value = fragment.viewModel.formatYearMonth(fragment.calendar)
    }
}
