/*
 * GroupViewModel extension that leaves the group through dataRepo.leaveGroup and, on HTTP success,
 * clears the stored group id, stops reporting and posts the reply to joinResult.
 */
package app.group.member

import android.app.Application
import app.location.sync.ProfileStore
import com.tortafen.yamaha.model.JoinGroupRequest

suspend fun GroupViewModel.joinGroupCoroutine( joinRequest: JoinGroupRequest){
    val response = dataRepo.leaveGroup(joinRequest)
        // A null response or an HTTP failure changes nothing.
        if (response?.isSuccessful == true) {
            // 成功：清除群組 Id 並停止位置上報
            val app = getApplication<Application>()
            ProfileStore.saveGroupId(app, "")
            repoLazy.value.stopReporting()
            joinResult.value = response.body()
        }
}
