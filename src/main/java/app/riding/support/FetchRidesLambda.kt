package app.riding.support

import com.tortafen.yamaha.model.PublicRecordRequest

class FetchRidesLambda(
    private val repository: PageViewModel,
    private val request: PublicRecordRequest
) {

    suspend operator fun invoke() {
        val result = repository.publicRecordRepository.fetchPublicRecord(request)
        // The page is added after the pages loaded before it. A null or failed response posts
        // nothing and leaves hasMore unchanged; a missing list posts an empty one.
        if (result != null && result.isSuccessful) {
            val rideList = result.body()?.results?.rideList
            if (rideList != null)
                repository.rides.postValue(repository.rides.value.orEmpty() + rideList)
            else
                repository.rides.postValue(arrayListOf())

            repository.hasMore = result.body()?.results?.haveMore == true
        }
    }
}
