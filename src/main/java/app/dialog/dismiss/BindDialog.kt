/*
 * Builds a message-only alert with a single OK button, which uses a shared dismiss listener
 * instance.
 */
package app.dialog.dismiss

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.dalratix.tngr.R

/**
 * Tells that the member password was verified.
 */
class BindDialog : DialogFragment() {

    /**
     * The dialog is built anew on each call, and the alert closes itself after the button is
     * pressed.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.dialog_bind_message)
            .setPositiveButton(R.string.dialog_ok, DialogDismissListener19.INSTANCE)
            .create()

    companion object {
        const val defaultState = 0
    }
}
