/*
 * Validates a password from the change-password dialog and sends it to the view model as a
 * PasswordRequest paired with the stored account. The checks run in order: network, account, empty
 * password, then length. Only the last two show a toast on failure.
 */
package app.member.profile

import android.widget.Toast
import app.dialog.dismiss.password.PasswordChangeCallback
import app.location.sync.ProfileStore
import com.tortafen.yamaha.model.PasswordRequest
import com.tortafen.yamaha.ui.member.MemberFragment
import com.dalratix.tngr.R

class PasswordChangeListener(
    private val fragment: MemberFragment
) : PasswordChangeCallback {
    override fun submitPassword(password: String) {
        // Without network the method returns with no message of its own.
        if (fragment.viewModel.checkNetworkAvailable()) {
            // A null account becomes empty, so both cases skip the change silently.
            val account = ProfileStore.getAccount(fragment.requireContext()) ?: ""
            if (account.isNotEmpty()) {
                if (password.isEmpty()) {
                    Toast.makeText(
                        fragment.activity,
                        fragment.getString(R.string.please_enter_the_password),
                        Toast.LENGTH_LONG
                    )
                        .show()
                } else {
                    // Accepted passwords are 6 to 12 characters long.
                    if (password.length in 6..12) {
                        // The range includes both ends, so passwords of 6 or 12 characters are
                        // sent.
                        val request = PasswordRequest(
                            account,
                            password
                        )
                        fragment.viewModel.changePassword(request)
                    } else {
                        // Reached for lengths 1 to 5 or 13 and above, for example a 5-character
                        // password.
                        Toast.makeText(
                            fragment.activity,
                            fragment.getString(R.string.password_input_error_please_confirm_again),
                            Toast.LENGTH_LONG
                        )
                            .show()
                    }
                }
            }
        }
    }
}
