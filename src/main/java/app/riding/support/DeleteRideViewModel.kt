/*
 * Holds the repository and the Boolean outcome of a ride deletion; DeleteRideRecordLambda calls
 * the repository and posts into deleteResult, while observers read the read-only deleteResultData.
 */
package app.riding.support

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tortafen.yamaha.model.DeleteRideRecordRequest

class DeleteRideViewModel(
    dataRepo: RideRecordShareService,
    application: Application
) : AndroidViewModel(application) {

    val repository = dataRepo
    /**
     * Public and mutable so DeleteRideRecordLambda can post to it from a coroutine.
     */
    val deleteResult = MutableLiveData<Boolean>()

    val deleteResultData: LiveData<Boolean>
        get() = deleteResult

    /** Reports the shared ride to the server (tngr/revs/record_share); see DeleteRideRecordLambda. */
    suspend fun deleteRideRecord(request: DeleteRideRecordRequest) = DeleteRideRecordLambda(this, request)()

}
