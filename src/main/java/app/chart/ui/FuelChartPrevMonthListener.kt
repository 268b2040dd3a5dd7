/*
 * Moves the shared calendar back one month on click, so January rolls into December of the
 * previous year. It then publishes the year-month text.
 */
package app.chart.ui

import android.view.View
import com.tortafen.yamaha.ui.chart.FuelChartFragment
import java.util.Calendar

class FuelChartPrevMonthListener(private val fragment: FuelChartFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.calendar.add(Calendar.MONTH, -1)
        fragment.viewModel.currentDate.value = fragment.viewModel.formatYearMonth(fragment.calendar)
    }
}
