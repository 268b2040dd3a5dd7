/*
 * Builds a three-button alert. The positive and negative buttons run two caller-set listeners, and
 * the neutral button uses a shared dismiss listener instance.
 */
package app.dialog.dismiss

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.dalratix.tngr.R

/**
 * Asked when a ride detail is left: save runs [exitListener], leaving without saving runs
 * [popBackListener], cancel stays.
 */
class ExitConfirmDialog : DialogFragment() {

    /**
     * Both listeners are read only at build time. Either may be null, in which case its button
     * just closes the alert with no further action.
     */
    var exitListener: DialogInterface.OnClickListener? = null
    var popBackListener: DialogInterface.OnClickListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.dialog_exit_message)
            .setPositiveButton(R.string.dialog_save, exitListener)
            .setNegativeButton(R.string.dialog_discard, popBackListener)
            .setNeutralButton(R.string.dialog_cancel, DialogDismissListener13.INSTANCE)
            .create()

    companion object {
        const val defaultState = 0
    }
}
