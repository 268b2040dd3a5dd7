/*
 * Reacts to a register response. When rcrm.rc is 1 and the results carry a tempToken, it copies
 * the fieldOne and fieldThree text into static fields of Register1FillFragment. It then navigates
 * onward with that token and the incoming snsToken, snsType and phoneNumber. The reply message is
 * toasted afterwards.
 */
package app.register.nav

import android.widget.Toast
import androidx.navigation.fragment.findNavController
import com.tortafen.yamaha.model.RegisterResponse
import com.tortafen.yamaha.model.RegisterResponse.RegisterResults
import com.tortafen.yamaha.ui.register.Register1FillFragment

class RegisterResponseHandler(private val fragment: Register1FillFragment) : Function1<RegisterResponse?, Unit> {

    override fun invoke(response: RegisterResponse?) {
        // This is rcrm.rc, not an HTTP code; a null response becomes 0 and only reaches the toast.
        val httpStatusCode = response?.rcrm?.rc ?: 0

        when (httpStatusCode) {
            1 -> {
                // If rc is 1 but no tempToken is present, the method returns before the toast, so
                // nothing is shown.
                val tempToken = (response?.results as? RegisterResults)?.tempToken ?: return

                Register1FillFragment.inputValue = fragment.binding.fieldOne.getEditTextString()
                Register1FillFragment.inputHint = fragment.binding.fieldThree.getEditTextString()

                val controller = fragment.findNavController()
                val tempTokenFromResponse = (response!!.results as RegisterResults).tempToken
                controller.navigate(RegisterFillDirections(tempTokenFromResponse,
                    fragment.navArgs.snsToken, fragment.navArgs.snsType, fragment.navArgs.phoneNumber, ""))
            }
        }

        // This runs for any rc other than 1, and after navigation on success.
        Toast.makeText(fragment.activity, response?.rcrm?.replayMessage, Toast.LENGTH_LONG).show()
    }

}
