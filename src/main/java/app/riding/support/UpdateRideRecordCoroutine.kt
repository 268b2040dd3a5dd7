package app.riding.support

import app.core.main.ui.record.RidingRecordDetailViewModel
import com.tortafen.yamaha.model.UpdateRideRecordRequest

class UpdateRideRecordCoroutine(private val repository: RidingRecordDetailViewModel,
                                private val request: UpdateRideRecordRequest) {

    suspend fun execute() {
        val updateResponse = repository.repository.updateRideRecord(request)

        // A null response, an unsuccessful one and one the server refused (rc other than 1) all
        // post false, so observers get one failure signal for each case.
        if (updateResponse != null) {
            if (updateResponse.isSuccessful && updateResponse.body()?.rcrm?.rc == 1) {
                repository.resultLive.postValue(true)
            } else {
                repository.resultLive.postValue(false)
            }
        } else {
            repository.resultLive.postValue(false)
        }
    }
}
