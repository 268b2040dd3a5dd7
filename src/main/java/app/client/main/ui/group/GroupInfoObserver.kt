/*
 * Observes the group info. On each update it fills in every member's distance, then creates a new
 * MemberAdapter and installs it with a fresh layout manager.
 */
package app.client.main.ui.group

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.client.main.adapter.MemberAdapter
import app.group.member.MemberItemClickHandler
import com.tortafen.engine.EngineService
import com.tortafen.yamaha.model.GetGroupInfoResponse
import com.tortafen.yamaha.ui.group.GroupMainFragment

/**
 * Lists the group's members with their distance from the rider's last GPS fix; with no members
 * the empty-group view shows instead.
 */
class GroupInfoObserver(private val fragment: GroupMainFragment) : Observer<GetGroupInfoResponse?> {
    override fun onChanged(response: GetGroupInfoResponse?) {
        // A null response, result or member list counts as no members, so the list empties and the
        // empty-group view shows.
        val members = response?.result?.members.orEmpty()
        // When the engine service is not initialized, the location is null and getDistance
        // receives null.
        val myLocation = if (EngineService.hasInit()) EngineService.getInstance().lastGpsLocation else null
        // Distances are written into the members before the adapter is made, so the rows bind the
        // new values.
        members.forEach { it.distance = it.getDistance(myLocation) }

        fragment.memberAdapter = MemberAdapter(members, MemberItemClickHandler(fragment))
        fragment.binding.memberList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = fragment.memberAdapter
        }
        fragment.binding.noMemberLayout.visibility = if (members.isEmpty()) View.VISIBLE else View.GONE
    }
}
