/*
 * Acts on the option picked in the member title dialog. Indices 0 to 2 assign a title through the
 * view model, 3 starts routing to the member, and 4 asks for confirmation before removing the
 * member. Both a choice and a cancel clear the list item's selection highlight.
 */
package app.group.member

import android.view.View
import com.tortafen.engine.sdk.PathManager
import com.tortafen.yamaha.model.ChangeMemberTitleRequest
import com.tortafen.yamaha.model.Member
import com.tortafen.yamaha.ui.group.GroupMainFragment
import app.dialog.dismiss.MemberTitleDialog.TitleSelectionCallback

class TitleSelectionHandler(
    private val fragment: GroupMainFragment, private val member: Member, private val view: View
) : TitleSelectionCallback {
    override fun onTitleSelected(which: Int) {
        with(fragment) {
            when {
                // Negative indices also land here and map to common, so -1 gives common.
                which <= 2 -> {
                    val title = when (which) {
                        0 -> "sub_captain"
                        1 -> "lead"
                        2 -> "back"
                        else -> "common"
                    }
                    val request = ChangeMemberTitleRequest(
                        memberToken = member.token,
                        groupToken = viewModel.token.value,
                        title = title
                    )
                    viewModel.changeMemberTitle(request)
                }
                which == 3 -> {
                    // If a route plan already exists, routePlanDialog asks first and
                    // RouteLaunchListener acts on the answer. Otherwise routing starts at once.
                    if (PathManager.routePlanPath != null) {
                        routePlanDialog.callback = RouteLaunchListener(this, member)
                        routePlanDialog.show(requireActivity().supportFragmentManager, "")
                    } else {
                        fragment.routeToMember(member)
                    }
                }
                which == 4 -> {
                    val token = member.token
                    // Removal waits for the confirm dialog, which passes the member's token to
                    // JoinTokenClickListener.
                    memberDeleteDialog.callback =
                        JoinTokenClickListener(token, fragment)
                    memberDeleteDialog.show(requireActivity().supportFragmentManager, "")
                }
            }
        }
        // This runs for every index, including indices above 4 that match no branch.
        view.isSelected = false
    }

    override fun onCancel() {
        view.isSelected = false
    }
}
