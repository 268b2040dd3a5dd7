package client.main.core.ui.chart

import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.chart.ui.BatteryRecordFetchLambda
import com.tortafen.util.InternetConnectionHelper
import com.tortafen.yamaha.model.BatteryRecordRequest
import com.tortafen.yamaha.ui.chart.BatteryChartFragment
import kotlinx.coroutines.launch

/**
 * Loads the battery records of each month shown. Offline, a toast is shown instead; without a
 * device id nothing is sent and the divider is shown.
 */
class BatteryChartMonthObserver(private val fragment: BatteryChartFragment) : Observer<String?> {
    override fun onChanged(value: String?) {
        if (!InternetConnectionHelper.isNetworkAvailable(fragment.requireContext())) {
            Toast.makeText(fragment.requireContext(), "網路連線失敗", Toast.LENGTH_LONG).show()
            return
        }
        val viewModel = fragment.viewModel
        val deviceId = viewModel.getMaskedDeviceId()
        if (deviceId.isEmpty()) {
            fragment.binding.divider.visibility = View.VISIBLE
            return
        }
        val request = BatteryRecordRequest(
            deviceId,
            viewModel.getYear(fragment.calendar).toString(),
            viewModel.getMonth(fragment.calendar).toString()
        )
        viewModel.viewModelScope.launch { BatteryRecordFetchLambda(viewModel, request).fetch() }
    }
}
