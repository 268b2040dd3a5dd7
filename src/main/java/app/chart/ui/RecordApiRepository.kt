/*
 * Wraps the injected API service's fuel and battery record calls. Each one returns the service's
 * Retrofit Response, and it returns null for a null request or a failed call.
 */
package app.chart.ui

import com.tortafen.yamaha.model.BatteryRecordRequest
import com.tortafen.yamaha.model.BatteryRecordResponse
import com.tortafen.yamaha.model.FuelRecordResponse
import com.tortafen.yamaha.web.TNGRApiService
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import retrofit2.Response
import kotlin.coroutines.cancellation.CancellationException

class RecordApiRepository : KoinComponent {
    /**
     * Koin's inject is lazy, so the service is resolved on first use.
     */
    private val apiService by inject<TNGRApiService>()

    /**
     * Returns null when the request is null or the call throws anything other than cancellation. A
     * returned Response can still carry an HTTP error status.
     */
    suspend fun postFuelRecord(request: BatteryRecordRequest?): Response<FuelRecordResponse>? {
        return request?.let {
            try {
                apiService.getFuelRecord(it)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                null
            }
        }
    }

    /**
     * Same null rules as postFuelRecord.
     */
    suspend fun postBatteryRecord(request: BatteryRecordRequest?): Response<BatteryRecordResponse>? {
        return request?.let {
            try {
                apiService.getBatteryRecord(it)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                null
            }
        }
    }
}
