/*
 * On any emitted value, null included, navigates to mobile-number verification. It passes the same
 * temp token the screen received and empty strings for the other four arguments.
 */
package app.register.nav

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.tortafen.yamaha.model.PasswordResetResponse
import com.tortafen.yamaha.ui.register.ChangeMobileFragment

class ChangeMobileTokenObserver(private val fragment: ChangeMobileFragment) : Observer<PasswordResetResponse?> {

    override fun onChanged(value: PasswordResetResponse?) {
        val controller = fragment.findNavController()
        val tempToken = fragment.navArgs.value.tempToken

        controller.navigate(ChangeMobileFragmentDirections.toVerifyMobileNumberFragment(tempToken, "", "", "", ""))
    }

}
