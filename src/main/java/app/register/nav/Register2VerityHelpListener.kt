/*
 * Navigates from the SMS verify step to the change mobile screen, passing along only the
 * registration's temp token.
 */
package app.register.nav

import android.view.View
import androidx.navigation.fragment.findNavController
import com.tortafen.yamaha.ui.register.Register2VerityFragment

/**
 * Opens the change mobile screen for this registration.
 */
class Register2VerityHelpListener(private val fragment: Register2VerityFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.findNavController().navigate(Register2VerityToChangeMobileDirections(fragment.navArgs.tempToken))
    }
}
