/*
 * Builds a two-button alert. Confirm calls the callback's onJoin, and cancel uses a shared dismiss
 * listener instance.
 */
package app.dialog.dismiss

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.dalratix.tngr.R

/**
 * Asks before the user leaves the group; the confirm button calls [listener].
 */
class JoinGroupDialog : DialogFragment() {

    interface JoinGroupCallback {
        fun onJoin()
    }

    var listener: JoinGroupCallback? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.dialog_quit_group_message)
            .setPositiveButton(R.string.dialog_quit_group) { _, _ -> listener?.onJoin() }
            .setNegativeButton(R.string.dialog_cancel, DialogDismissListener5.INSTANCE)
            .create()

    companion object {
        const val defaultState = 0
    }
}
