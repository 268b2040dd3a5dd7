/*
 * Opens the group map for the member token saved in the profile store.
 */
package app.navigation.ui.screens

import android.view.View
import androidx.navigation.fragment.findNavController
import app.location.sync.ProfileStore

class MemberTokenClickListener(private val fragment: FreeNavigationFragment) :
    View.OnClickListener {

    override fun onClick(v: View) {
        // apply runs only on a non-null token, so when no token is stored the click does nothing.
        ProfileStore.getMemberToken(fragment.requireContext())
            ?.apply { fragment.findNavController().navigate(GroupMapDirections(this)) }
    }
}
