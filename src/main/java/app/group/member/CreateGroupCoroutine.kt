/*
 * GroupCreateViewModel extension that creates a group through dataRepo.createGroup; when the
 * reply's rc is 1 it stores the group id, starts location reporting and posts the reply to
 * createResult, otherwise it posts the reply's message to tokenResult.
 */
package app.group.member

import android.app.Application
import app.location.sync.ProfileStore
import com.tortafen.yamaha.model.CreateGroupRequest

suspend fun GroupCreateViewModel.createGroupCoroutine(request: CreateGroupRequest) {

    val response = dataRepo.createGroup(request)
    // A null response or an HTTP failure updates no state and posts to no LiveData.
    if (response?.isSuccessful == true) {
        val body = response.body()
        // rc == 1：儲存群組 Id 並開始上報
        if (body?.rcrm != null && body.rcrm?.rc == 1) {
            val app = getApplication<Application>()
            val groupId = body.result?.groupID
            if (groupId != null) {
                ProfileStore.saveGroupId(app, groupId)
            }
            repoLazy.value.startReporting()
            createResult.value = response.body()
        } else {
            tokenResult.value = body?.rcrm?.replayMessage
        }
    }
}
