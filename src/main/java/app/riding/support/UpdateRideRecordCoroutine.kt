package app.riding.support

import app.core.main.ui.record.RidingRecordDetailViewModel
import com.tortafen.yamaha.model.UpdateRideRecordRequest

class UpdateRideRecordCoroutine(private val repository: RidingRecordDetailViewModel,
                                private val request: UpdateRideRecordRequest) {

    suspend fun execute() {
        val updateResponse = repository.repository.updateRideRecord(request)

        // A null response and an unsuccessful one both post false, so observers get one failure
        // signal for either case.
        if (updateResponse != null) {
            if (updateResponse.isSuccessful) {
                repository.resultLive.postValue(true)
            } else {
                repository.resultLive.postValue(false)
            }
        } else {
            repository.resultLive.postValue(false)
        }
    }
}
