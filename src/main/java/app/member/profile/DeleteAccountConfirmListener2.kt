/*
 * Takes the password typed into the delete-account dialog, checks network access and password
 * length, then sends the deletion request through the fragment's view model. Results come back
 * only through the view model's LiveData: loading is set on success and errorMessage otherwise, so
 * the fragment must observe both to react.
 */
package app.member.profile

import android.widget.Toast
import androidx.lifecycle.viewModelScope
import app.location.sync.ProfileStore
import app.dialog.dismiss.DeleteAccountDialog
import com.tortafen.util.InternetConnectionHelper
import com.tortafen.yamaha.model.PasswordRequest
import com.tortafen.yamaha.ui.member.DeleteAccountFragment
import com.dalratix.tngr.R
import kotlinx.coroutines.launch

class DeleteAccountConfirmListener2(
    private val fragment: DeleteAccountFragment
) : DeleteAccountDialog.PasswordConfirmListener {

    override fun onPasswordConfirmed(password: String) {
        val networkAvailable =
            InternetConnectionHelper.isNetworkAvailable(fragment.viewModel.application)

        if (!networkAvailable) {
            Toast.makeText(fragment.viewModel.application, "網路連線失敗", Toast.LENGTH_LONG).show()
        } else {
            // A missing stored account becomes an empty string, and the request is still sent with
            // it.
            val account: String = ProfileStore.getAccount(fragment.requireContext()) ?: ""
            // Valid passwords are 6 to 12 characters long
            val passwordCheck = password.length in 6..12
            // The empty case is tested first, so an empty password gets its own prompt instead of
            // the length error. For example, 5 characters fall to the else branch, while 6 or 12
            // characters are sent.
            when {
                password.isEmpty() -> {
                    Toast.makeText(
                        fragment.activity,
                        fragment.getString(R.string.please_enter_the_password),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
                passwordCheck -> {
                    fragment.viewModel.run {
                        val request = PasswordRequest(account, password)
                        viewModelScope.launch {
                            val response = dataRepo.deleteAccount(request)
                            // Success needs both an HTTP success status and a body code of 1. A
                            // null response, which the repository returns on failure, takes the
                            // error branch.
                            if (response?.isSuccessful == true && response.body()?.rc == 1) {
                                loading.value = true
                            } else {
                                errorMessage.value =
                                    response?.body()?.rm ?: "刪除帳號發生錯誤"
                            }
                        }
                    }
                }
                else -> {
                    Toast.makeText(
                        fragment.activity,
                        fragment.getString(R.string.password_length_input_error_please_confirm_again),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            }
        }
    }

}
