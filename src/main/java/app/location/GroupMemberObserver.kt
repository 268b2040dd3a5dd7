package app.location

import androidx.lifecycle.Observer
import com.tortafen.yamaha.model.Member
import com.tortafen.yamaha.ui.MainActivity
import com.tortafen.yamaha.ui.map.MapFragment

/**
 * The activity's group list, once changed, becomes the member list the map draws.
 */
class GroupMemberObserver(private val fragment: MapFragment) : Observer<List<Member>> {
    override fun onChanged(members: List<Member>) {
        fragment.navViewModel.members = members
        (fragment.requireActivity() as MainActivity).memberList.value = members
    }
}
