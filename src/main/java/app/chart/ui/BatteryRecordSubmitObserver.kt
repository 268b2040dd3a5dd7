/*
 * Runs on each observed change and submits a battery record request. It checks the network first,
 * then reads the masked device id from the view model. The request carries that id and the year
 * and month of the fragment's calendar, so the calendar must be set before the change fires.
 */
package app.chart.ui

import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import app.databinding.TrendChartBinding
import com.tortafen.util.InternetConnectionHelper
import com.tortafen.yamaha.model.BatteryRecordRequest
import com.tortafen.yamaha.ui.chart.FuelChartFragment

class BatteryRecordSubmitObserver(private val fragment: FuelChartFragment) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        // Without a network, it shows a long toast and sends no request.
        if (!InternetConnectionHelper.isNetworkAvailable(fragment.requireContext())) {
            Toast.makeText(fragment.requireContext(), "網路連線失敗", Toast.LENGTH_LONG).show()
            return
        }
        val mFcode: String = fragment.viewModel.getMaskedDeviceId()

        // An empty id stops the submit, and the divider is made visible instead.
        if (mFcode.isEmpty()) {
            binding.divider.visibility = View.VISIBLE
            return
        }

        fragment.viewModel.submitBatteryRecord(
            BatteryRecordRequest(mFcode,
                fragment.viewModel.getYear(fragment.calendar).toString(),
                fragment.viewModel.getMonth(fragment.calendar).toString())
        )
    }

    /**
     * Read from the fragment on each access, so it always uses the fragment's current binding.
     */
    private val binding: TrendChartBinding
        get() = fragment.binding
}
