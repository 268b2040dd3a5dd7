package app.dialog.dismiss

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.dalratix.tngr.R

/**
 * Asks before a new route is planned to a place; the confirm button runs [callback].
 */
class RoutePlanDialog : DialogFragment() {

    var callback: DialogInterface.OnClickListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.dialog_route_plan_message)
            .setPositiveButton(R.string.dialog_route_plan, callback)
            .setNegativeButton(R.string.dialog_cancel, DialogDismissListener9.INSTANCE)
            .create()

    companion object {
        const val defaultState = 0
    }
}
