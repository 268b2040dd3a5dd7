/*
 * Builds a two-button alert. Reset runs the caller's listener, and cancel uses a shared dismiss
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
 * Asks before the oil reminder is reset; the reset button runs [listener].
 */
class MileageEntryDialog : DialogFragment() {

    /**
     * The listener is read when the dialog is built, so set it before showing. If it is null,
     * reset simply closes the alert.
     */
    var listener: DialogInterface.OnClickListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.dialog_reset_oil_message)
            .setPositiveButton(R.string.dialog_reset, listener)
            .setNegativeButton(R.string.dialog_cancel, DialogDismissListener15.INSTANCE)
            .create()

    companion object {
        const val defaultState = 0
    }
}
