/*
 * Builds a message-only alert whose single OK button uses a shared dismiss listener instance.
 */
package app.dialog.dismiss

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.dalratix.tngr.R

/**
 * Tells that the new password and its confirmation differ.
 */
class PasswordMismatchDialog : DialogFragment() {

    /**
     * A new alert is built on each call, and the alert closes itself once OK is pressed.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.dialog_password_mismatch)
            .setPositiveButton(R.string.dialog_ok, DialogDismissListener10.INSTANCE)
            .create()

    companion object {
        const val defaultState = 0
    }
}
