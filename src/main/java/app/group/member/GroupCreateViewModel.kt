package app.group.member

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.location.sync.LocationReporter
import com.tortafen.yamaha.model.CreateGroupResponse
import com.tortafen.yamaha.model.JoinGroupResponse
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * The create and join extension coroutines publish to createResult and joinResult only after HTTP
 * success with rc == 1; a refusal's message goes to tokenResult (create) or groupIdResult (join).
 */
class GroupCreateViewModel(
    val dataRepo: GroupRepository,
    application: Application
) : AndroidViewModel(application), KoinComponent {

    val tokenResult = MutableLiveData<String?>()
    val groupIdResult = MutableLiveData<String?>()

    /** 建立群組 → CreateGroupResponse */
    val createResult = MutableLiveData<CreateGroupResponse?>()

    /** 加入群組 → JoinGroupResponse */
    val joinResult = MutableLiveData<JoinGroupResponse?>()

    // LocationReporter：啟/停上報
    val repoLazy = lazy() { get<LocationReporter>() }
}
