/*
 * Fetches fuel injection records through the view model's repository and, when the response
 * succeeds, posts them to the view model's fuelList LiveData.
 */
package app.chart.ui

import com.tortafen.yamaha.model.BatteryRecordRequest
import com.tortafen.yamaha.model.FuelInjection

class FuelRecordFetchLambda (
    private val viewModel: RecordViewModel,
    private val request: BatteryRecordRequest
) {

    suspend fun fetch() {
        val response = viewModel.dataRepo.postFuelRecord(request)
        // A null or unsuccessful response posts nothing; a missing body or result posts an empty
        // list.
        if (response != null && response.isSuccessful) {
            val list = response.body()?.result?.fuelList ?: ArrayList<FuelInjection>()
            viewModel.fuelList.postValue(list)
        }
    }
}
