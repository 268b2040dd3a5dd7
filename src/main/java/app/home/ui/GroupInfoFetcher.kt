/*
 * Looks up the group for the stored ccuid through the repository and saves the returned group id
 * into ProfileStore.
 */
package app.home.ui

import android.app.Application
import app.location.sync.ProfileStore
import com.tortafen.yamaha.model.GetGroupInfoRequest

class GroupInfoFetcher(
    private val viewModel: HomeViewModel
) {
    suspend fun fetch() {
        val context = viewModel.getApplication<Application>()
        val ccuid = ProfileStore.getCcuid(context)
        val body = GetGroupInfoRequest(ccuid)
        // A null response, a failed status or a missing group id each return early, so the stored
        // group id stays as it was.
        val response = viewModel.repository.fetchGroupInfo(body) ?: return
        if (!response.isSuccessful) return
        val groupId = response.body()?.result?.groupID ?: return
        ProfileStore.setGroupId(context, groupId)
    }
}
