/*
 * On every change of the leave-group result, including null, shows the fragment's confirm dialog
 * wired to ConfirmClickListener, so confirming resets the ride and returns.
 */
package app.riding.support

import androidx.lifecycle.Observer
import app.dialog.dismiss.ConfirmDialogFragment
import com.tortafen.yamaha.model.LeaveGroupResponse
import com.tortafen.yamaha.ui.share.RidingRecordDetailFragment

class LeaveGroupObserver(
    private val fragment: RidingRecordDetailFragment
) : Observer<LeaveGroupResponse?> {

    override fun onChanged(result: LeaveGroupResponse?) {
        // The cast fails unless confirmDialog holds a ConfirmDialogFragment.
        val dialogFragment = fragment.confirmDialog.value as ConfirmDialogFragment
        dialogFragment.listener = ConfirmClickListener(fragment)
        dialogFragment.show(fragment.requireActivity().getSupportFragmentManager(), "")
    }
}
