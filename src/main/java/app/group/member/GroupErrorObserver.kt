/*
 * Watches the join-group reply and moves the group screen to the group main screen, passing
 * MemberTypeEnum.MEMBER under "type".
 */
package app.group.member

import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.dalratix.tngr.R
import com.tortafen.yamaha.emnu.MemberTypeEnum
import com.tortafen.yamaha.model.JoinGroupResponse
import com.tortafen.yamaha.ui.group.GroupFragment

/**
 * Opens the group screen as a member once joining the group succeeded.
 */
class GroupErrorObserver(private val fragment: GroupFragment) : Observer<JoinGroupResponse?> {
    override fun onChanged(response: JoinGroupResponse?) {
        // Any non-null reply counts as success, since none of its fields is read; null does
        // nothing.
        if (response == null) return
        fragment.findNavController().navigate(
            R.id.action_groupFragment_to_groupMainFragment,
            bundleOf("type" to MemberTypeEnum.MEMBER)
        )
    }
}
