/*
 * Holds the home screen's state. Most LiveData fields are the repository's own streams passed
 * straight through, while the tyre, news and maintenance fields are filled here. Each fetch method
 * launches a coroutine in viewModelScope, so the work is cancelled when the ViewModel is cleared.
 * It then hands the work to a helper class, which writes its result back into these fields or into
 * ProfileStore.
 */
package app.home.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.ble.telemetry.HomeSharedState
import app.location.sync.isDeviceUnset
import com.tortafen.yamaha.model.MaintenanceRequest
import com.tortafen.yamaha.model.NewsResponse
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.launch

@FlowPreview
class HomeViewModel(
    application: Application,
    dataRepo: HomeRepository
) : AndroidViewModel(application) {

    /**
     * Exposed so the fetch helpers can reach the same repository instance this ViewModel reads
     * from.
     */
    val repository = dataRepo

    // 保養側
    val maintenanceUnread = MutableLiveData<Int>()
    var hasLoaded = false

    val repoStatus = dataRepo.primaryDiagnosis
    val syncStatus = dataRepo.secondaryDiagnosis
    val totalMileage = dataRepo.lastUpdate
    val groupName = dataRepo.messageText
    val statusText = dataRepo.statusText
    var frontTireColor = MutableLiveData<Int>()
    var rearTireColor = MutableLiveData<Int>()
    var frontTireNormal = MutableLiveData(true)
    var rearTireNormal = MutableLiveData(true)
    val titleText = dataRepo.titleText
    val subtitleText = dataRepo.subtitleText
    val isSyncing = dataRepo.statusFlag
    val newsResponse = MutableLiveData<NewsResponse?>()

    // counts disconnected updates, capped at 2
    var retryCount = 0

    /**
     * The text is recomputed on each emission of isTngrStateNew and isOffline is checked every
     * time, so while it is false the text stays the disconnected label whatever the state.
     */
    var connectionStatus: LiveData<String> = liveData {
        emitSource(
            HomeSharedState.isTngrStateNew.map { connected ->
                if (isOffline()) {
                    if (connected) {
                        retryCount = 0
                        "已連線"
                    } else {
                        // Three disconnected updates in a row take it from 0 to 1, 2, then 2. A
                        // connected update while isOffline is true resets it to 0.
                        if (retryCount <= 1) retryCount++
                        "未連線"
                    }
                } else {
                    "未連線"
                }
            }
        )
    }

    /**
     * True only when isDeviceUnset reports false for the application context.
     */
    fun isOffline() = !isDeviceUnset(getApplication<Application>())

    /** Loads the news banner into newsResponse. */
    fun fetchNews() {
        viewModelScope.launch { NewsFetcher(this@HomeViewModel).fetch() }
    }

    /** Counts the unread maintenance suggestions into maintenanceUnread. */
    fun fetchMaintenanceUnread(request: MaintenanceRequest) {
        viewModelScope.launch { MaintenanceUnreadFetcher(this@HomeViewModel, request).fetch() }
    }

    /** Stores the id of the group this device belongs to. */
    fun fetchGroupInfo() {
        viewModelScope.launch { GroupInfoFetcher(this@HomeViewModel).fetch() }
    }

    /** Reports the map's expiry version as the navigation authorisation period. */
    fun updateNaviAuth() {
        viewModelScope.launch { updateNaviAuthCoroutine(this@HomeViewModel) }
    }
}
