package app.main.base.ui.share

import com.tortafen.yamaha.model.AddRecordRequest
import com.tortafen.yamaha.model.DeleteRideRecordRequest
import com.tortafen.yamaha.model.LeaveGroupResponse
import com.tortafen.yamaha.model.UpdateRideRecordRequest
import com.tortafen.yamaha.web.TNGRApiService
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import retrofit2.Response
import kotlin.coroutines.cancellation.CancellationException

/**
 * The server calls on one ride record: upload (tngr/revs/record_add), update of its title and
 * visibility (record_update) and delete (record_delete). Each returns null when the call throws; an
 * HTTP error still comes back as a Response.
 */
class ZoomMapRepository : KoinComponent {
    private val apiService: TNGRApiService by inject()

    suspend fun addRecord(request: AddRecordRequest): Response<LeaveGroupResponse>? =
        try {
            apiService.addRidingRecord(request)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }

    suspend fun updateRideRecord(request: UpdateRideRecordRequest): Response<LeaveGroupResponse>? =
        try {
            apiService.updateRecord(request)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }

    suspend fun deleteRecord(request: DeleteRideRecordRequest): Response<LeaveGroupResponse>? =
        try {
            apiService.deleteRecord(request)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
}
