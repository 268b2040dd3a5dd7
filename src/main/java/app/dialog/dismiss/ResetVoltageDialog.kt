package app.dialog.dismiss

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.dalratix.tngr.R

/**
 * Asks before the battery status is reset; the reset button runs [clickListener].
 */
class ResetVoltageDialog : DialogFragment() {

    var clickListener: DialogInterface.OnClickListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.dialog_reset_battery_message)
            .setPositiveButton(R.string.dialog_reset, clickListener)
            .setNegativeButton(R.string.dialog_cancel, DialogDismissListener16.INSTANCE)
            .create()

    companion object {
        const val defaultState = 0
    }
}
