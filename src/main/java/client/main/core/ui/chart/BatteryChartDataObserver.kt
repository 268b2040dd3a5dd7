package client.main.core.ui.chart

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalratix.tngr.R
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.tortafen.yamaha.model.BatteryVoltage
import com.tortafen.yamaha.ui.chart.BatteryChartFragment
import client.main.core.chart.BatteryChartAdapter

/**
 * Shows the month's battery voltages: the list under the chart (with the empty label when there
 * are none) and the line chart, one point per record labelled with its day.
 */
class BatteryChartDataObserver(private val fragment: BatteryChartFragment) : Observer<List<BatteryVoltage>?> {
    override fun onChanged(value: List<BatteryVoltage>?) {
        val binding = fragment.binding
        val list = value.orEmpty()
        fragment.activity?.let { activity ->
            binding.recyclerView.layoutManager = LinearLayoutManager(activity)
            fragment.chartHelper = BatteryChartAdapter(activity)
            fragment.chartHelper.items = list
            binding.recyclerView.adapter = fragment.chartHelper
            binding.labelThree.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        }

        if (list.isEmpty()) {
            binding.chart.clear()
            return
        }
        val white = ContextCompat.getColor(fragment.requireContext(), R.color.white)
        binding.chart.xAxis.apply {
            position = XAxis.XAxisPosition.BOTTOM
            textColor = white
            labelCount = list.size.coerceIn(2, 25)
            granularity = 1f
            isGranularityEnabled = true
            valueFormatter = IndexAxisValueFormatter(list.map { it.date.substringAfterLast("/") })
        }
        binding.chart.axisLeft.textColor = white
        binding.chart.description.text = ""
        binding.chart.legend.isEnabled = false
        binding.chart.axisRight.isEnabled = false
        val entries = list.mapIndexed { index, voltage -> Entry(index.toFloat(), voltage.battery_voltage.toFloat()) }
        binding.chart.data = LineData(fragment.viewModel.createChartData(entries))
        binding.chart.invalidate()
    }
}
