/*
 * Watches the create-group reply and moves the group screen to the group main screen, passing
 * MemberTypeEnum.OWNER under "type".
 */
package app.group.member

import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.dalratix.tngr.R
import com.tortafen.yamaha.emnu.MemberTypeEnum
import com.tortafen.yamaha.model.CreateGroupResponse
import com.tortafen.yamaha.ui.group.GroupFragment

/**
 * Opens the group screen as its owner once the new group was created.
 */
class GroupMemberObserver(private val fragment: GroupFragment) : Observer<CreateGroupResponse?> {
    override fun onChanged(response: CreateGroupResponse?) {
        // Any non-null reply is taken as success, as its fields are not read; null leaves the
        // screen as it is.
        if (response == null) return
        fragment.findNavController().navigate(
            R.id.action_groupFragment_to_groupMainFragment,
            bundleOf("type" to MemberTypeEnum.OWNER)
        )
    }
}
