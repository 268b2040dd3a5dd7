/*
 * Sends a ride record share request through the injected API service from a coroutine, returning
 * the raw Retrofit response, or null when no request is given.
 */
package app.riding.support

import com.tortafen.yamaha.model.DeleteRideRecordRequest
import com.tortafen.yamaha.model.LeaveGroupResponse
import com.tortafen.yamaha.web.TNGRApiService
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import retrofit2.Response
import kotlin.coroutines.cancellation.CancellationException

class RideRecordShareService : KoinComponent {
    private val apiService: TNGRApiService by inject()
    suspend fun shareRideRecord(shareRecord: DeleteRideRecordRequest?): Response<LeaveGroupResponse>? {
        // Any failure of the request is reported as a null response
        return try {
            shareRecord?.let { apiService.addRecordShare(it) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
    }
}
