/*
 * Loads one page of public ride records into the PageViewModel, replacing the rides rather than
 * appending to them, and routes failures to postEmpty.
 */
package app.riding.support

import com.tortafen.yamaha.model.PublicRecordRequest
import java.io.IOException

class FetchRidesSafeLambda(private val repository: PageViewModel, private val request: PublicRecordRequest) {

    suspend operator fun invoke() {
        try {
            val result = repository.publicRecordRepository.fetchPublicRecord(request)
            if (result != null && result.isSuccessful) {
                val rideList = result.body()?.results?.rideList
                if (rideList != null) {
                    repository.rides.postValue(rideList)
                    repository.loading.postValue(false)
                }
                else
                    repository.postEmpty()

                // A missing flag counts as no more pages; failed requests leave hasMore unchanged.
                repository.hasMore = result.body()?.results?.haveMore == true
            } else {
                repository.postEmpty()
            }
        } catch (e: IOException) {
            // Only I/O errors are caught; other exceptions reach the caller.
            e.printStackTrace()
            repository.postEmpty()
        }
    }
}
