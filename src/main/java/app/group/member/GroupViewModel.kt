package app.group.member

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.location.sync.LocationReporter
import app.settings.GroupSettingsStore
import com.tortafen.yamaha.emnu.MemberTypeEnum
import com.tortafen.yamaha.model.GetGroupInfoResponse
import com.tortafen.yamaha.model.LeaveGroupResponse
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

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
    private val prefsLazy = lazy { get<GroupSettingsStore>() }

}
