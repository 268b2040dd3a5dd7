package app.dialog.dismiss

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.dalratix.tngr.R

/**
 * Asks before something is deleted, with [message] or a plain question; the delete button runs
 * [listener]. The listener is also set and read as [deleteListener] and [onConfirmListener].
 */
class DeleteConfirmDialog(private val message: String? = null) : DialogFragment() {

    var listener: DialogInterface.OnClickListener? = null

    var deleteListener: DialogInterface.OnClickListener?
        get() = listener
        set(value) {
            listener = value
        }

    var onConfirmListener: DialogInterface.OnClickListener?
        get() = listener
        set(value) {
            listener = value
        }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(message ?: getString(R.string.dialog_delete_message))
            .setPositiveButton(R.string.dialog_delete, listener)
            .setNegativeButton(R.string.dialog_cancel, DialogDismissListener14.INSTANCE)
            .create()

    companion object {
        const val defaultState = 0
    }
}
