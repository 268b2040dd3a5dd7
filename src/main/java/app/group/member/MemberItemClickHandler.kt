/*
 * Reacts to member list items. A short click opens the member detail screen, and a long click
 * opens a title dialog whose choice TitleSelectionHandler carries out.
 */
package app.group.member

import android.view.View
import androidx.navigation.fragment.findNavController
import com.tortafen.yamaha.emnu.MemberTypeEnum
import com.tortafen.yamaha.model.Member
import com.tortafen.yamaha.ui.group.GroupMainFragment
import app.dialog.dismiss.MemberTitleDialog
import app.adapter.member.MemberItemListener

class MemberItemClickHandler(private val fragment: GroupMainFragment) : MemberItemListener {
    override fun onClick(member: Member) {
        // Members without a GPS fix have no detail page to open
        if (member.distance == "無GPS定位") return
        fragment.findNavController()
            .navigate(
                GroupMainFragmentDirections.actionGroupFragmentToMemberDetailFragment(member.token)
            )
    }

    override fun onLongClick(view: View, member: Member) {
        // Plain members get no menu, so only other member types can manage the group.
        if (fragment.viewModel.memberType.value == MemberTypeEnum.MEMBER) return
        // Tokens are compared so that users never get the menu for their own entry.
        if (fragment.getUserId() != member.token) {
            with(fragment) {
                // The highlight stays on until TitleSelectionHandler clears it on a choice or on
                // cancel.
                view.isSelected = true
                // The route option is offered only when the member has a known location.
                val dialog = MemberTitleDialog(hasRoutePlan = member.gpsLocation != null)
                dialog.callback = TitleSelectionHandler(this, member, view)
                dialog.show(requireActivity().supportFragmentManager, "")
            }
        }
    }
}
