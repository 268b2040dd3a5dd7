package app.home.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import app.ble.telemetry.HomeSharedState
import app.location.sync.isDeviceUnset
import com.tortafen.yamaha.model.NewsResponse
import kotlinx.coroutines.FlowPreview

@FlowPreview
class HomeViewModel(
    application: Application,
    dataRepo: HomeRepository
) : AndroidViewModel(application) {

    val repository = dataRepo

    // 保養側
    val maintenanceUnread = MutableLiveData<Int>()
    var hasLoaded = false

    val repoStatus = dataRepo.diagnosisData
    val syncStatus = dataRepo.diagnosisDetail
    val totalMileage = dataRepo.elapsedTime
    val groupName = dataRepo.firstText
    val statusText = dataRepo.secondText
    var newMessageCount = MutableLiveData<Int>()
    var reminderCount = MutableLiveData<Int>()
    var isOnline = MutableLiveData(true)
    var isReady = MutableLiveData(true)
    val titleText = dataRepo.thirdText
    val subtitleText = dataRepo.fourthText
    val isSyncing = dataRepo.loadingFlag
    val newsResponse = MutableLiveData<NewsResponse?>()

    // counts disconnected updates, capped at 2
    var retryCount = 0

    var connectionStatus: LiveData<String> = liveData {
        emitSource(
            HomeSharedState.isTngrStateNew.map { connected ->
                if (isOffline()) {
                    if (connected) {
                        retryCount = 0
                        "已連線"
                    } else {
                        if (retryCount <= 1) retryCount++
                        "未連線"
                    }
                } else {
                    "未連線"
                }
            }
        )
    }

    fun isOffline() = !getApplication<Application>().isDeviceUnset()
}
