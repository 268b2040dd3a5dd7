/*
 * Moves the fragment's shared calendar back one month on click, then publishes the new year-month
 * text to the view model's currentDate.
 */
package app.chart.ui

import android.view.View
import com.tortafen.yamaha.ui.chart.BatteryChartFragment
import java.util.Calendar

class BatteryChartPrevMonthListener(private val fragment: BatteryChartFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.calendar.add(Calendar.MONTH, -1)
        fragment.viewModel.currentDate.value = fragment.viewModel.formatYearMonth(fragment.calendar)
    }
}
