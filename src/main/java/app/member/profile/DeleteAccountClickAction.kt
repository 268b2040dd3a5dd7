/*
 * Click action that, only when the view model reports a network, clears focus in the form's scroll
 * view and navigates to the delete-account screen.
 */
package app.member.profile

import android.view.View
import androidx.navigation.fragment.findNavController
import app.databinding.AccountFormBindingBase
import com.tortafen.yamaha.ui.member.MemberProfileFragment
import com.dalratix.tngr.R

class DeleteAccountClickAction(private val fragment: MemberProfileFragment) :  (View) -> Unit {
    override fun invoke(view: View) {
        fragment.apply {
            if (viewModel.checkNetwork()) {
                (binding as AccountFormBindingBase).scrollView.clearFocus()
                findNavController().apply {
                    navigate(R.id.action_memberInfoDetailFragment_to_deleteAccountFragment)
                }
            }
        }
    }

}
