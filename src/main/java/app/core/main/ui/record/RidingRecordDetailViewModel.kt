package app.core.main.ui.record

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.riding.support.ZoomMapViewModel
import com.tortafen.util.InternetConnectionHelper
import com.tortafen.yamaha.model.AddRecordRequest
import com.tortafen.yamaha.model.DeleteRideRecordRequest
import com.tortafen.yamaha.model.LeaveGroupResponse
import kotlinx.coroutines.launch

/**
 * The ride detail screen: whether it is being edited, and the results of uploading and deleting
 * the ride.
 */
class RidingRecordDetailViewModel(
    val repository: ZoomMapViewModel,
    application: Application
) : AndroidViewModel(application) {

    /** True while the edit layout is shown. */
    var editing = false

    /** true once the ride was deleted; the screen then goes back to the ride list. */
    val navigationEvents = MutableLiveData<Boolean?>()

    /** Messages for the rider: a failed call or a missing network. */
    val rideEvents = MutableLiveData<String?>()

    /** The server's reply once the ride was uploaded. */
    val leaveEvents = MutableLiveData<LeaveGroupResponse?>()

    /** The reply of the last record update (UpdateRideRecordCoroutine). */
    val resultLive = MutableLiveData<Boolean>()

    /**
     * Whether a server call can be made now; without a network the rider is told and nothing is
     * sent.
     */
    fun isValid(): Boolean {
        val available = InternetConnectionHelper.isNetworkAvailable(getApplication())
        if (!available) {
            rideEvents.value = "網路連線失敗"
        }
        return available
    }

    fun addRecord(request: AddRecordRequest) {
        viewModelScope.launch {
            val response = repository.addRecord(request)
            val body = response?.body()
            if (response?.isSuccessful == true && body?.rcrm?.rc == 1) {
                leaveEvents.value = body
            } else {
                rideEvents.value = body?.rcrm?.replayMessage ?: "上傳失敗"
            }
        }
    }

    fun deleteRecord(request: DeleteRideRecordRequest) {
        viewModelScope.launch {
            val response = repository.deleteRecord(request)
            val body = response?.body()
            if (response?.isSuccessful == true && body?.rcrm?.rc == 1) {
                navigationEvents.value = true
            } else {
                rideEvents.value = body?.rcrm?.replayMessage ?: "刪除失敗"
            }
        }
    }
}
