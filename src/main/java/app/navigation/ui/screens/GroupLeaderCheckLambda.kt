/*
 * Fetches group info and publishes whether rc is 1. Only when rc is 1 and members exist does it
 * recompute isGroupLeader from the token and title match.
 */
package app.navigation.ui.screens

import com.tortafen.yamaha.model.GetGroupInfoRequest

// check group leader
class GroupLeaderCheckLambda(
    private val viewModel: GroupNaviViewModel,
    private val request: GetGroupInfoRequest,
    private val token: String
) {
  suspend operator fun invoke() {
    val response = viewModel.dataRepo.fetchGroupInfo(request)
    response ?: return
    if(response.isSuccessful) {
      var leaderState = response.body()?.rcrm?.rc == 1
      if(leaderState) {
        val members = response.body()?.result?.members
        if(!members.isNullOrEmpty()) {
          viewModel.isGroupLeader = members.any { member ->
            token == member.token && member.title == "群主"
          }
        }
      }
      // Set even when rc is not 1, so observers receive false; a null or unsuccessful response
      // returns without publishing anything.
      viewModel.leaderState.value = leaderState
    }
  }
}
