package app.dialog.dismiss

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.dalratix.tngr.R

/**
 * Lists how a place joins the planned route; [clickListener] gets the index of the chosen item
 * (see [RouteAction]).
 */
class RouteChoiceDialog(
    private val action: RouteAction = RouteAction.INSERT_OR_REPLACE
) : DialogFragment() {

    var clickListener: DialogInterface.OnClickListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val (title, items) = when (action) {
            RouteAction.INSERT_OR_REPLACE -> R.string.dialog_route_choice_title to intArrayOf(
                R.string.dialog_route_extend_destination,
                R.string.dialog_route_replace_destination,
                R.string.dialog_route_insert_halfway
            )
            RouteAction.REPLACE_HALFWAY_OR_DESTINATION -> R.string.dialog_route_replace_halfway_title to intArrayOf(
                R.string.dialog_route_replace_destination,
                R.string.dialog_route_replace_halfway
            )
        }
        return AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setItems(items.map { getString(it) }.toTypedArray(), clickListener)
            .setNegativeButton(R.string.dialog_cancel, DialogDismissListener11.INSTANCE)
            .create()
    }

    companion object {
        const val defaultState = 0
    }
}
