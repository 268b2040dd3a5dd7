package app.dialog.dismiss

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.dalratix.tngr.R

/**
 * What the group owner can do with a member: 0 to 2 set a title, 3 plan a route to the member
 * (offered only when [hasRoutePlan]), 4 remove the member. The choice goes to [callback].
 */
class MemberTitleDialog(private val hasRoutePlan: Boolean = false) : DialogFragment() {

    interface TitleSelectionCallback {
        fun onTitleSelected(which: Int)
        fun onCancel()
    }

    var callback: TitleSelectionCallback? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val choices = listOfNotNull(
            0 to R.string.dialog_member_sub_captain,
            1 to R.string.dialog_member_lead,
            2 to R.string.dialog_member_back,
            if (hasRoutePlan) 3 to R.string.dialog_member_route else null,
            4 to R.string.dialog_member_remove
        )
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.dialog_member_title_title)
            .setItems(choices.map { getString(it.second) }.toTypedArray()) { _, which ->
                callback?.onTitleSelected(choices[which].first)
            }
            .setNegativeButton(R.string.dialog_cancel) { _, _ -> callback?.onCancel() }
            .create()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        callback?.onCancel()
    }
}
