/*
 * Handles a click on the password-reset result dialog. After a successful reset it navigates to
 * the login screen using the dialog's navigation controller; otherwise the click does nothing
 * here.
 */
package app.login.session

import android.content.DialogInterface
import androidx.navigation.fragment.findNavController
import app.dialog.dismiss.MessageDialog
import com.dalratix.tngr.R

class DialogNavigationListener(
    private val success: Boolean,
    private val dialog: MessageDialog,
) : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        // Only a successful reset has a destination. A failed one yields null, so the navigation
        // stack is left untouched.
        val action = if (success) R.id.passwordForgetFragment_to_LogInFragment else null

        if (action != null) {
            val findNavController = dialog.findNavController()
            findNavController.navigate(action)
        }
    }
}
