/*
 * Observer that ignores the value it receives and navigates GroupMainFragment to the group
 * fragment through the same action as GroupFragmentNavObserver.
 */
package app.group.member

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.tortafen.yamaha.ui.group.GroupMainFragment
import com.dalratix.tngr.R

class LeaveGroupNavObserver (private val fragment: GroupMainFragment) : Observer<Any?> {
    override fun onChanged(o: Any?) {
        fragment.findNavController().navigate(R.id.action_groupMainFragment_to_groupFragment)
    }
}
