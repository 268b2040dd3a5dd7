/*
 * Builds a two-button alert. Confirm runs the caller's callback, and cancel uses a shared dismiss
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
 * Asks before a member is removed from the group; the confirm button runs [callback].
 */
class MemberDeleteDialog : DialogFragment() {

    /**
     * The callback is read only when the dialog is built, so assign it before showing. If it is
     * null, confirm just closes the alert.
     */
    var callback: DialogInterface.OnClickListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.dialog_member_delete_message)
            .setPositiveButton(R.string.dialog_member_delete, callback)
            .setNegativeButton(R.string.dialog_cancel, DialogDismissListener7.INSTANCE)
            .create()

    companion object {
        const val defaultState = 0
    }
}
