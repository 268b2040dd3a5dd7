/*
 * Redraws the fuel list and line chart from the view model's fuelList whenever the observed data
 * changes. It builds a new adapter for the list each time and stores it on the fragment. It then
 * either clears the chart or configures the axes and plots one point per record. Each point's x is
 * the record's list index, and the x-axis labels are looked up by that index.
 */
package app.chart.ui

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import client.main.core.chart.FuelChartAdapter
import app.databinding.TrendChartBinding
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.tortafen.yamaha.ui.chart.FuelChartFragment
import com.dalratix.tngr.R
import java.util.ArrayList

class FuelChartDataObserver(
    private val fragment: FuelChartFragment
) : Observer<Any?> {

    override fun onChanged(data: Any?) {
        fragment.activity?.apply {
            // Only runs while the fragment is attached, because activity is null otherwise; the
            // chart branch below runs either way.
            binding.list.layoutManager = LinearLayoutManager(this)
            fragment.fuelHelper = FuelChartAdapter(this)
            fragment.fuelHelper.items = fragment.viewModel.fuelList.value
            binding.list.adapter = fragment.fuelHelper
            // A null list gives false here, so the empty label stays hidden.
            binding.labelBottom.visibility = if (fragment.viewModel.fuelList.value?.isEmpty() == true) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        // A null list also goes to the else branch, which then plots no entries.
        if (fragment.viewModel.fuelList.value?.isEmpty() == true) {
            binding.chart.clear()
        } else {
            binding.chart.xAxis.apply {
                position = XAxis.XAxisPosition.BOTTOM
                textColor = ContextCompat.getColor(fragment.requireContext(), R.color.white)
                val length = fragment.viewModel.fuelList.value?.size ?: 0
                // Clamped to between 2 and 25: 30 records give 25, 1 record gives 2, and 10
                // records give 10.
                labelCount = if (length > 25) 25 else if (length < 2) 2 else length
                granularity = 1f
                isGranularityEnabled = true
            }
            // x labels are the day part of each record's date
            val x = ArrayList<String>()
            fragment.viewModel.fuelList.value?.forEach {
                try {
                    // Keeps the text after the last slash as a number, so "07" becomes "7". A day
                    // that does not parse adds no label, which shifts the labels after it by one
                    // index.
                    x.add(it.date.substringAfterLast("/").toInt().toString())
                } catch (e: NumberFormatException) {
                    e.printStackTrace()
                }
            }
            binding.chart.xAxis.valueFormatter = IndexAxisValueFormatter(x)

            binding.chart.axisLeft.textColor = ContextCompat.getColor(fragment.requireContext(), R.color.white)
            binding.chart.description.text = ""
            binding.chart.legend.isEnabled = false
            binding.chart.axisRight.isEnabled = false

            // The fragment's view model turns these entries into the single line data set.
            val dataSet: ILineDataSet? = fragment.viewModel.createChartData(
                ArrayList<Entry?>().apply {
                    fragment.viewModel.fuelList.value?.forEachIndexed { index, injection ->
                        try {
                            // A value that fails to parse is left out, and the next records keep
                            // their own indexes, which leaves a gap in x.
                            add(Entry(index.toFloat(), injection.injection_avg.toFloat()))
                        } catch (e: NumberFormatException) {
                            e.printStackTrace()
                        }
                    }
                }
            )
            val cd = dataSet

            val finalized = cd

            binding.chart.data = LineData(finalized)
            // Needed so the chart redraws with the new data.
            binding.chart.invalidate()
        }
    }

    private val binding: TrendChartBinding
        get() = fragment.binding

}
