/*
 * Handles the join dialog's confirmation by building a JoinGroupRequest from the user id and the
 * current group token, then passing it to the view model.
 */
package app.group.member

import com.tortafen.yamaha.model.JoinGroupRequest
import com.tortafen.yamaha.ui.group.GroupMainFragment
import app.dialog.dismiss.JoinGroupDialog.JoinGroupCallback

class JoinGroupHandler(private val fragment: GroupMainFragment) : JoinGroupCallback {
    override fun onJoin() = fragment.run {
        val request = JoinGroupRequest(getUserId(), viewModel.token.value)
        viewModel.joinGroup(request)
    }
}
