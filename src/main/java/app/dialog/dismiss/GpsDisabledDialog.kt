package app.dialog.dismiss

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.dalratix.tngr.R

/**
 * Tells that GPS is off, so no route can start from the current position.
 */
class GpsDisabledDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.dialog_gps_disabled_message)
            .setPositiveButton(R.string.dialog_ok, DialogDismissListener20.INSTANCE)
            .create()

    companion object {
        const val defaultState = 0
    }
}
