/*
 * View model for the ride screens' record calls. Add, update and delete each pass their request to
 * the repository and return its Retrofit response as given.
 */
package app.riding.support

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.main.base.ui.share.ZoomMapRepository
import com.tortafen.yamaha.model.AddRecordRequest
import com.tortafen.yamaha.model.DeleteRideRecordRequest
import com.tortafen.yamaha.model.LeaveGroupResponse
import com.tortafen.yamaha.model.UpdateRideRecordRequest
import retrofit2.Response

/**
 * The ride record calls of the ride screens, made through [repository].
 */
class ZoomMapViewModel(
    val repository: ZoomMapRepository,
    application: Application
) : AndroidViewModel(application) {

    /**
     * This suspends, so callers need a coroutine. A null result is passed on exactly as the
     * repository returned it, with no handling here.
     */
    suspend fun addRecord(request: AddRecordRequest): Response<LeaveGroupResponse>? =
        repository.addRecord(request)

    suspend fun updateRideRecord(request: UpdateRideRecordRequest): Response<LeaveGroupResponse>? =
        repository.updateRideRecord(request)

    suspend fun deleteRecord(request: DeleteRideRecordRequest): Response<LeaveGroupResponse>? =
        repository.deleteRecord(request)
}
