package app.group.member

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.location.sync.LocationReporter
import app.location.sync.ProfileStore
import app.permission.PermissionLocationManager
import com.tortafen.yamaha.emnu.MemberTypeEnum
import com.tortafen.yamaha.model.ChangeMemberTitleRequest
import com.tortafen.yamaha.model.GetGroupInfoRequest
import com.tortafen.yamaha.model.GetGroupInfoResponse
import com.tortafen.yamaha.model.JoinGroupRequest
import com.tortafen.yamaha.model.LeaveGroupResponse
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import kotlinx.coroutines.launch

class GroupViewModel(
    val dataRepo: GroupRepository,
    application: Application
) : AndroidViewModel(application), KoinComponent {

    val leaveResult = MutableLiveData<LeaveGroupResponse?>()
    val joinResult = MutableLiveData<LeaveGroupResponse?>()
    val groupInfo = MutableLiveData<GetGroupInfoResponse?>()
    val loading = MutableLiveData<Boolean>()
    /**
     * Read-only view of loading for observers; only the view model writes through loading.
     */
    val isLoading: LiveData<Boolean> = loading
    val removeMemberResult = MutableLiveData<LeaveGroupResponse?>()
    val dismissResult = MutableLiveData<LeaveGroupResponse?>()

    /**
     * These are var, so assigning a new LiveData would leave existing observers watching the old
     * instance.
     */
    var token = MutableLiveData<String?>()
    var memberType = MutableLiveData<MemberTypeEnum?>()

    /**
     * Resolved from Koin on first access, not at construction; the extension coroutines reach it
     * through repoLazy.value.
     */
    val repoLazy = lazy() { get<LocationReporter>() }
    private val prefsLazy = lazy { get<PermissionLocationManager>() }

    /**
     * Loads the caller's group (userId is the caller's own token, as in the request): the reply
     * goes to groupInfo and its group id to token, which the invite code and the group requests
     * use. loading is raised for the time of the call.
     */
    suspend fun getGroupInfoResult(request: GetGroupInfoRequest, userId: String?) {
        loading.value = true
        val response = dataRepo.getGroupInfo(request)
        if (response?.isSuccessful == true) {
            token.value = response.body()?.result?.groupID
            groupInfo.value = response.body()
        }
        loading.value = false
    }

    /** Leaves the group (the quit menu item); see joinGroupCoroutine. */
    fun joinGroup(request: JoinGroupRequest) {
        viewModelScope.launch { joinGroupCoroutine(request) }
    }

    /**
     * Dismisses the group (the owner's delete menu item). On success the stored group id is
     * cleared, location reporting stops and leaveResult takes the reply.
     */
    suspend fun joinGroupRequestCoroutine(request: JoinGroupRequest) {
        val response = dataRepo.deleteGroup(request)
        if (response?.isSuccessful == true) {
            ProfileStore.saveGroupId(getApplication<Application>(), "")
            repoLazy.value.stopReporting()
            leaveResult.value = response.body()
        }
    }

    /** Removes a member from the group; on success removeMemberResult takes the reply. */
    suspend fun joinTokenCoroutine(request: JoinGroupRequest) {
        val response = dataRepo.deleteMember(request)
        if (response?.isSuccessful == true) {
            removeMemberResult.value = response.body()
        }
    }

    /** Changes a member's title; on success dismissResult takes the reply and the list reloads. */
    fun changeMemberTitle(request: ChangeMemberTitleRequest) {
        viewModelScope.launch {
            val response = dataRepo.changeMemberTitle(request)
            if (response?.isSuccessful == true) {
                dismissResult.value = response.body()
            }
        }
    }

}
