/*
 * Shows a monthly battery-voltage chart backed by a RecordViewModel that is created in
 * onCreateView and set on the data-binding layout. onViewCreated then wires the voltage list and
 * current date LiveData to observers, and the arrows and labels to click listeners. Each observer
 * and listener receives the fragment itself. onCreateView must finish before onViewCreated reads
 * viewModel.
 */
package com.tortafen.yamaha.ui.chart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import client.main.core.ui.chart.BatteryChartDataObserver
import client.main.core.ui.chart.BatteryChartMonthObserver
import client.main.core.ui.chart.BatteryChartNextMonthListener
import app.chart.ui.BatteryChartPrevMonthListener
import client.main.core.ui.chart.BatteryChartSubmitListener
import client.main.core.ui.chart.BatteryChartYearListener
import app.chart.ui.RecordApiRepository
import app.chart.ui.RecordViewModel
import app.startup.BaseFragment
import app.databinding.ChartListBinding
import client.main.core.chart.BatteryChartAdapter

import java.util.Calendar

class BatteryChartFragment : BaseFragment<ChartListBinding>() {

    /**
     * Created when the fragment is constructed, holding the current date and time.
     */
    val calendar: Calendar = Calendar.getInstance()
    lateinit var viewModel: RecordViewModel
    /**
     * Nothing in this class assigns it, so reading it before another object sets it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var chartHelper: BatteryChartAdapter

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        return with(ChartListBinding.inflate(inflater, container, false)) {
            // Stores the inflated binding in BaseFragment; the later binding references go through
            // it.
            setBinding(this)


            // If the fragment has no activity, viewModel stays uninitialized and onViewCreated
            // throws when it reads it.
            activity?.let {
                // A plain constructor call, so each view creation gets a new view model and
                // repository, and earlier state is not kept.
                viewModel = RecordViewModel(
                        it.application,
                        RecordApiRepository()
                )

                this@BatteryChartFragment.binding.run {
                    // Using the view's lifecycle lets bound LiveData expressions update while the
                    // view exists and stop when it is destroyed.
                    lifecycleOwner = viewLifecycleOwner
                    setBatteryData(viewModel)
                }
            }

            return@with binding.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // Set once from the current value, which may be null; later changes go only to the
            // month observer registered below.
            labelOne.text = viewModel.currentDate.value
            viewModel.batteryVoltageList.observe(viewLifecycleOwner, BatteryChartDataObserver(this@BatteryChartFragment))
            viewModel.currentDate.observe(viewLifecycleOwner, BatteryChartMonthObserver(this@BatteryChartFragment))

            // The left and right icons step the month, and the two labels open the submit and year
            // handlers.
            leftIcon.setOnClickListener(BatteryChartPrevMonthListener(this@BatteryChartFragment))
            rightIcon.setOnClickListener(BatteryChartNextMonthListener(this@BatteryChartFragment))
            labelTwo.setOnClickListener(BatteryChartSubmitListener(this@BatteryChartFragment))
            labelFour.setOnClickListener(BatteryChartYearListener(this@BatteryChartFragment))
        }

    }

}
