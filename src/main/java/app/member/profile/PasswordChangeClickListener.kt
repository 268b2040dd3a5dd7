/*
 * Checks the password form and starts a change-password request. When the new and confirmation
 * fields differ, the fragment's resetHelper dialog is shown and nothing is sent. Otherwise a
 * request is built from the stored account and the current and new passwords.
 */
package app.member.profile

import android.view.View
import androidx.lifecycle.viewModelScope
import app.location.sync.ProfileStore
import com.tortafen.yamaha.model.ChangePasswordRequest
import com.tortafen.yamaha.ui.member.PasswordResetFragment
import kotlinx.coroutines.launch

class PasswordChangeClickListener(private val fragment: PasswordResetFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        if (fragment.binding.newPasswordInput.text.toString() != fragment.binding.confirmPasswordInput.text.toString()) {
            fragment.resetHelper.value.show(
                fragment.requireActivity().supportFragmentManager,
                ""
            )
        } else {
            val request = ChangePasswordRequest(
                ProfileStore.getAccount(fragment.requireContext()),
                fragment.binding.currentPasswordInput.text.toString(),
                fragment.binding.newPasswordInput.text.toString()
            )
            fragment.viewModel.run {
                // Loading is set before the launch, so it is already true while
                // changePasswordAction runs in the view model's scope.
                loadingLiveData.value = true
                viewModelScope.launch {
                    changePasswordAction(request)
                }
            }
        }
    }

}
