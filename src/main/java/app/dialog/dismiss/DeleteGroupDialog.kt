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
 * Asks before the group is dismissed; the confirm button runs [listener].
 */
class DeleteGroupDialog : DialogFragment() {

    /**
     * The listener is read once, when the dialog is built, so set it before showing. If it is
     * null, confirm simply closes the alert.
     */
    var listener: DialogInterface.OnClickListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.dialog_delete_group_message)
            .setPositiveButton(R.string.dialog_delete_group, listener)
            .setNegativeButton(R.string.dialog_cancel, DialogDismissListener6.INSTANCE)
            .create()

    companion object {
        const val defaultState = 0
    }
}
