package client.main.core.ui.chart

import android.view.View
import com.tortafen.yamaha.ui.chart.BatteryChartFragment
import java.util.Calendar

/** Shows the next month; December steps to January of the next year. */
class BatteryChartNextMonthListener(private val fragment: BatteryChartFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.calendar.add(Calendar.MONTH, 1)
        fragment.viewModel.currentDate.value = fragment.viewModel.formatYearMonth(fragment.calendar)
    }
}
