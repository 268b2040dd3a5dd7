package app.dialog.dismiss

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.dalratix.tngr.R

/**
 * Asks before a social account is unbound; the confirm button calls [listener].
 */
class UnbindDialog : DialogFragment() {

    interface Listener {
        fun onConfirm()
    }

    var listener: Listener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.dialog_unbind_message)
            .setPositiveButton(R.string.dialog_unbind) { _, _ -> listener?.onConfirm() }
            .setNegativeButton(R.string.dialog_cancel, DialogDismissListener2.INSTANCE)
            .create()

    companion object {
        const val defaultState = 0
    }
}
