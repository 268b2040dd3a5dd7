/*
 * On click, navigates from the member profile screen to password reset through the fragment's
 * navigation controller, using a fixed action id.
 */
package app.member.profile

import android.view.View

import androidx.navigation.fragment.findNavController

import com.tortafen.yamaha.ui.member.MemberProfileFragment
import com.dalratix.tngr.R

class PasswordResetClickListener(private val fragment: MemberProfileFragment):View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.findNavController().navigate(R.id.action_memberInfoDetailFragment_to_memberPasswordResetFragment)
    }

}
