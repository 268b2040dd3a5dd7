/*
 * Fetches battery voltage records through the view model's repository and, when the response
 * succeeds, posts them to the view model's batteryVoltageList LiveData.
 */
package app.chart.ui

import com.tortafen.yamaha.model.BatteryRecordRequest
import com.tortafen.yamaha.model.BatteryVoltage

class BatteryRecordFetchLambda (
    private val viewModel: RecordViewModel,
    private val request: BatteryRecordRequest
) {

    suspend fun fetch() {
        val response = viewModel.dataRepo.postBatteryRecord(request)
        // A null or unsuccessful response posts nothing, so observers keep the previous list.
        if (response != null && response.isSuccessful) {
            // A missing body or result becomes an empty list rather than null.
            val list = response.body()?.result?.batteryVoltageList ?: ArrayList<BatteryVoltage>()
            viewModel.batteryVoltageList.postValue(list)
        }
    }
}
