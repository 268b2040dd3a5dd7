package app.riding.support

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.tortafen.yamaha.model.PublicRecordRequest
import com.tortafen.yamaha.model.Ride
import com.tortafen.yamaha.model.SelfRecordRequest

/**
 * The ride records of one list tab, loaded page by page. Every page is posted to rides, whose
 * observer asks for the next page while hasMore holds.
 */
class PageViewModel(
    val publicRecordRepository: TngrApiRepository,
    application: Application
) : AndroidViewModel(application) {

    /** Whether the server has a page after the last one loaded. */
    var hasMore = false

    /** The page last requested; the first request uses 1. */
    var page = 1

    val rides = MutableLiveData<List<Ride>>()

    /** false once a load has put its list into rides. */
    val loading = MutableLiveData<Boolean>()

    /** true when a load failed or came back without a list. */
    val errorLive = MutableLiveData<Boolean>()

    val doneLive: LiveData<Boolean> = loading.map { !it }

    /** The options dialog's choices: 0 newest first, 1 oldest first. */
    var sort = 0
        private set

    /**
     * Ends a failed load with an empty list.
     */
    fun postEmpty() {
        rides.postValue(arrayListOf())
        loading.postValue(false)
        errorLive.postValue(true)
    }

    /**
     * Orders the rides already loaded by the given choice, in place and without notifying the
     * observers of rides (the list hands the same list to its adapter afterwards).
     */
    fun setSort(sort: Int) {
        this.sort = sort
        val list = rides.value as? MutableList<Ride> ?: return
        if (sort == 1) list.sortBy { it.writeTime } else list.sortByDescending { it.writeTime }
    }

    /**
     * The sort picked in the options dialog: stored as "ridingRecordSort" in the "profile"
     * preferences, where the list reads it on its next load, and applied at once.
     */
    fun updateActionButton(position: Int) {
        getApplication<Application>().getSharedPreferences("profile", Context.MODE_PRIVATE)
            .edit().putInt("ridingRecordSort", position).apply()
        setSort(position)
    }
}

/** Loads a further page of public records into rides. */
suspend fun loadPublicRecords(viewModel: PageViewModel, request: PublicRecordRequest) =
    FetchRidesLambda(viewModel, request)()

/** Loads the first page of public records into rides; a failure gives an empty list. */
suspend fun loadPublicRecordsFirstPage(viewModel: PageViewModel, request: PublicRecordRequest) =
    FetchRidesSafeLambda(viewModel, request)()

/**
 * Loads a page of the user's own records (request.index counts pages from 0) after the pages
 * loaded before it; a failure gives an empty list.
 */
suspend fun loadSelfRecords(viewModel: PageViewModel, request: SelfRecordRequest) {
    val result = viewModel.publicRecordRepository.fetchSelfRecord(request)
    val rideList = result?.body()?.results?.rideList
    if (result != null && result.isSuccessful && rideList != null) {
        viewModel.rides.postValue(viewModel.rides.value.orEmpty() + rideList)
        viewModel.loading.postValue(false)
        viewModel.hasMore = result.body()?.results?.haveMore == true
    } else {
        viewModel.postEmpty()
    }
}
