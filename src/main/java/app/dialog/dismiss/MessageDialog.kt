/*
 * Builds a single-button alert showing the given text.
 */
package app.dialog.dismiss

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.dalratix.tngr.R

/**
 * Shows [message] with one OK button, which runs [listener] when one is set.
 */
class MessageDialog(private val message: String = "") : DialogFragment() {

    var listener: DialogInterface.OnClickListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(message)
            .setPositiveButton(R.string.dialog_ok, listener ?: DialogDismissListener8.INSTANCE)
            .create()

    companion object {
        const val defaultState = 0
    }
}
