/*
 * Builds a single-button alert that cannot be cancelled, so the caller's listener runs when the
 * user leaves it.
 */
package app.dialog.dismiss

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.dalratix.tngr.R

/**
 * Tells that the ride record was saved; its OK button runs [listener].
 */
class ConfirmDialogFragment : DialogFragment() {

    var listener: DialogInterface.OnClickListener? = null

    /**
     * Back presses and touches outside do not close the dialog, so OK is its only exit.
     */
    init {
        isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.dialog_ride_saved_message)
            .setPositiveButton(R.string.dialog_ok, listener)
            .create()
}
