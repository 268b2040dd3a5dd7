/*
 * On click, reads the stored member token and navigates to the group map with it. When no token is
 * stored, the click does nothing.
 */
package app.navigation.ui.screens

import android.view.View
import androidx.navigation.fragment.findNavController
import app.location.sync.ProfileStore

internal class MemberTokenClickListener2(private val fragment: InNaviFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        ProfileStore.readMemberToken(fragment.requireContext())?.let {
            fragment.findNavController().navigate(GroupMapDirections(it))
        }
    }
}
