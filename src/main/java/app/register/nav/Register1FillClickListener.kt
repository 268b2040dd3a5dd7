/*
 * Handles the register tap on the first fill screen. It needs the checkbox ticked and a network
 * available. It then reads the four fields, checks the passwords' length and equality, and sends a
 * RegisterRequest on an IO coroutine. The response body, wrapped in EventObserver, is stored in
 * registerResult on the main thread. Without a network it shows a message dialog instead.
 */
package app.register.nav

import android.view.View
import android.widget.Toast
import app.dialog.dismiss.MessageDialog
import com.tortafen.util.InternetConnectionHelper
import app.event.EventObserver
import com.tortafen.yamaha.model.RegisterRequest
import com.tortafen.yamaha.ui.register.Register1FillFragment
import com.dalratix.tngr.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class Register1FillClickListener(private val fragment: Register1FillFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        // An unticked checkbox ends the tap silently, before the network check.
        if (!fragment.binding.checkBox.isChecked) return

        val connect = InternetConnectionHelper.isNetworkAvailable(fragment.requireContext())
        if (connect) {
            val query = fragment.binding.fieldOne.getEditTextString()
            val password = fragment.binding.fieldThree.getEditTextString()
            val passwordCheck = fragment.binding.fieldFour.getEditTextString()
            val name = fragment.binding.fieldTwo.getEditTextString()

            // Both passwords must be 6 to 12 characters long
            if (!(password.length in 6..12 && passwordCheck.length in 6..12)) {
                val text = fragment.activity?.getString(R.string.password_length_not_match_please_confirm_again)
                Toast.makeText(fragment.activity, text, Toast.LENGTH_LONG).show()
                return
            }

            // Example: "abc123" and "abc124" pass the length check but differ, so the dialog held
            // in fragment.helper opens and nothing is sent.
            if (password != passwordCheck) {
                fragment.helper.value.show(fragment.requireActivity().supportFragmentManager, "")
                return
            }

            val request = RegisterRequest(name, password, query)
            val viewModel = fragment.viewModel
            CoroutineScope(Dispatchers.IO).launch {
                val response = viewModel.dataRepo.registerUser(request)
                withContext(Dispatchers.Main) {
                    // A null response is still wrapped, so registerResult receives an
                    // EventObserver holding null.
                    viewModel.registerResult.value = EventObserver(response?.body())
                }
            }
        } else {
            // With no network, nothing is validated or sent.
            val message = MessageDialog(fragment.getString(R.string.no_network_detected_at_the_moment_please_check_your_network_settings))
            message.show(fragment.requireActivity().supportFragmentManager, "")
        }
    }

}
