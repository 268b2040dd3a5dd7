/*
 * Shows a monthly fuel chart in the same way as the battery chart screen. onCreateView builds a
 * RecordViewModel and sets it on the TrendChartBinding layout. onViewCreated sends fuelList and
 * currentDate updates to observers and attaches click listeners for previous month, next month,
 * month picker and year picker, each given the fragment. The viewModel must be set in onCreateView
 * before onViewCreated uses it.
 */
package com.tortafen.yamaha.ui.chart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.chart.ui.BatteryRecordSubmitObserver
import app.chart.ui.FuelChartDataObserver
import app.chart.ui.FuelChartNextMonthListener
import app.chart.ui.FuelChartPrevMonthListener
import app.chart.ui.FuelChartMonthPickerListener
import app.chart.ui.FuelChartYearPickerListener
import app.chart.ui.RecordApiRepository
import app.chart.ui.RecordViewModel
import app.startup.BaseFragment
import app.databinding.TrendChartBinding
import client.main.core.chart.FuelChartAdapter

import java.util.Calendar

class FuelChartFragment : BaseFragment<TrendChartBinding>() {

    /**
     * Created when the fragment is constructed, holding the current date and time.
     */
    val calendar: Calendar = Calendar.getInstance()
    lateinit var viewModel: RecordViewModel
    /**
     * Not assigned in this class, so reading it first throws UninitializedPropertyAccessException.
     */
    lateinit var fuelHelper: FuelChartAdapter

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        return with(TrendChartBinding.inflate(inflater, container, false)) {
            setBinding(this)


            // With no activity attached, viewModel is never assigned and the reads in
            // onViewCreated throw.
            activity?.let {
                // Each onCreateView creates a new view model and repository, so no state carries
                // over when the view is recreated.
                viewModel = RecordViewModel(
                        it.application,
                        RecordApiRepository()
                )

                this@FuelChartFragment.binding.run {
                    // Bound expressions follow the view's lifecycle rather than the fragment's, so
                    // they stop when the view is destroyed.
                    lifecycleOwner = viewLifecycleOwner
                    setTrendData(viewModel)
                }
            }

            return@with binding.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // Only the initial date text is set here; currentDate changes reach
            // BatteryRecordSubmitObserver instead.
            labelOne.text = viewModel.currentDate.value
            viewModel.fuelList.observe(viewLifecycleOwner, FuelChartDataObserver(this@FuelChartFragment))
            viewModel.currentDate.observe(viewLifecycleOwner, BatteryRecordSubmitObserver(this@FuelChartFragment))

            // The back and next images step the month, while the middle and end labels open the
            // month and year pickers.
            imageBack.setOnClickListener(FuelChartPrevMonthListener(this@FuelChartFragment))
            imageNext.setOnClickListener(FuelChartNextMonthListener(this@FuelChartFragment))
            labelMid.setOnClickListener(FuelChartMonthPickerListener(this@FuelChartFragment))
            labelEnd.setOnClickListener(FuelChartYearPickerListener(this@FuelChartFragment))
        }

    }

}
