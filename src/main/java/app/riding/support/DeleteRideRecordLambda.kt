/*
 * Sends the request through the view model's repository and posts the outcome to its deleteResult
 * LiveData.
 */
package app.riding.support

import com.tortafen.yamaha.model.DeleteRideRecordRequest

class DeleteRideRecordLambda(
    private val viewModel: DeleteRideViewModel,
    private val request: DeleteRideRecordRequest
) {

    suspend operator fun invoke() {

        val result = viewModel.repository.shareRideRecord(request)
        // A null or unsuccessful response becomes false.
        val map = result?.isSuccessful == true

        viewModel.deleteResult.postValue(map)
    }
}
