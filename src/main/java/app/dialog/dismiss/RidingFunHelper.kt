package app.dialog.dismiss

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.dalratix.tngr.R

/**
 * Asked once a ride has been ended on the riding dashboard: opening its record runs
 * [confirmListener], discarding it runs [resetListener].
 */
class RidingFunHelper : DialogFragment() {

    var confirmListener: DialogInterface.OnClickListener? = null
    var resetListener: DialogInterface.OnClickListener? = null

    init {
        isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.dialog_ride_end_message)
            .setPositiveButton(R.string.dialog_ride_record, confirmListener)
            .setNegativeButton(R.string.dialog_discard, resetListener)
            .create()
}
