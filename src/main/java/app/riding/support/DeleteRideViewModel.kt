package app.riding.support

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class DeleteRideViewModel(
    dataRepo: RideDataRepository,
    application: Application
) : AndroidViewModel(application) {

    val repository = dataRepo
    val deleteResult = MutableLiveData<Boolean>()

    /**
     * Read-only view for observers; DeleteRideRecordLambda posts to deleteResult directly.
     */
    val deleteResultData: LiveData<Boolean>
        get() = deleteResult

}
