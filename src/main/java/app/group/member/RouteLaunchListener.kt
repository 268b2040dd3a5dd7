package app.group.member

import android.content.DialogInterface
import com.tortafen.yamaha.model.Member
import com.tortafen.yamaha.ui.group.GroupMainFragment

/**
 * The confirm button of the new-route question: plans a route to the member.
 */
class RouteLaunchListener(
    private val fragment: GroupMainFragment,
    private val member: Member
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        fragment.routeToMember(member)
    }
}
