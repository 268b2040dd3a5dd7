/*
 * Builds a two-button alert. Confirm runs the caller's listener, and cancel uses a shared dismiss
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
 * Asks to open the notification access settings; the confirm button runs [listener].
 */
class ConfirmDialog : DialogFragment() {

    /**
     * The listener is read only when the dialog is built, so it must be set before showing; a
     * later change does not reach the button. If it is null, the button just closes the alert.
     */
    var listener: DialogInterface.OnClickListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.dialog_notification_access_message)
            .setPositiveButton(R.string.dialog_go_to_settings, listener)
            .setNegativeButton(R.string.dialog_cancel, DialogDismissListener12.INSTANCE)
            .create()

    companion object {
        const val defaultState = 0
    }
}
