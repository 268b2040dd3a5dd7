/*
 * Exposes home screen state as the LiveData objects that HomeSharedState returns when the
 * repository is built, so writes through these fields go to those captured instances. It also
 * wraps two API calls. The API service is resolved by Koin injection on first access. Each request
 * method returns null when its request is null and also when the call throws, so callers cannot
 * tell those two cases apart.
 */
package app.home.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ble.telemetry.HomeSharedState
import com.tortafen.yamaha.model.GetGroupInfoRequest
import com.tortafen.yamaha.model.GetGroupInfoResponse
import com.tortafen.yamaha.model.LeaveGroupResponse
import com.tortafen.yamaha.model.UpdateNaviAuthPeriodRequest
import com.tortafen.yamaha.ui.widget.DiagnosisView
import com.tortafen.yamaha.web.TNGRApiService
import kotlinx.coroutines.FlowPreview
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import retrofit2.Response

@FlowPreview
class HomeRepository(sccuService: HomeSharedState) : KoinComponent {
    val lastUpdate: LiveData<Long> = sccuService.lastUpdate
    val primaryDiagnosis: MutableLiveData<DiagnosisData> = sccuService.primaryDiagnosis
    val secondaryDiagnosis: MutableLiveData<DiagnosisData> = sccuService.secondaryDiagnosis
    val titleText: MutableLiveData<String> = sccuService.titleText
    val subtitleText: MutableLiveData<String> = sccuService.subtitleText
    val statusText: MutableLiveData<String> = sccuService.statusText
    val messageText: MutableLiveData<String> = sccuService.messageText
    val statusFlag: MutableLiveData<Boolean> = sccuService.statusFlag

    /**
     * Lazy delegate: resolution through Koin happens on first access, not when the repository is
     * constructed.
     */
    val service: TNGRApiService by inject()

    suspend fun fetchGroupInfo(request: GetGroupInfoRequest?): Response<GetGroupInfoResponse>? {
        return request?.let {
            try {
                service.getGroupInfo(it)
            } catch (e: Exception) {
                null
            }
        }
    }

    suspend fun requestNaviAuthUpdate(request: UpdateNaviAuthPeriodRequest?): Response<LeaveGroupResponse>? {
        return request?.let {
            try {
                service.updateNaviAuthPeriod(it)
            } catch (e: Exception) {
                null
            }
        }
    }

    /**
     * Holds the three values that HomeDiagnosisObserver passes together to the battery status
     * view's setStatus.
     */
    data class DiagnosisData(
        val type: DiagnosisView.StatusType,
        val lastUpdateTime: String,
        val value: Float,
    )
}
