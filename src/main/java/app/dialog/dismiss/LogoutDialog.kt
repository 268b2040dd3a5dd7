/*
 * Builds a two-button alert. Logout runs the caller's listener, and cancel uses a shared dismiss
 * listener instance.
 */
package app.dialog.dismiss

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.dalratix.tngr.R

/**
 * Asks before logging out; the logout button runs [listener].
 */
class LogoutDialog : DialogFragment() {

    /**
     * The listener is read when the dialog is built, so it must be set first. If it is null, the
     * logout button only closes the alert.
     */
    var listener: DialogInterface.OnClickListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.dialog_logout_message)
            .setPositiveButton(R.string.dialog_logout, listener)
            .setNegativeButton(R.string.dialog_cancel, DialogDismissListener1.INSTANCE)
            .create()

    companion object {
        const val defaultState = 0
    }
}
