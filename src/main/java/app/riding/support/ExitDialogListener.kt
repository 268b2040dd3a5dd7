package app.riding.support

import android.content.DialogInterface
import com.tortafen.yamaha.ui.share.RidingRecordDetailFragment

/**
 * The save button of the leave question: uploads the ride as the form shows it.
 */
class ExitDialogListener(private val fragment: RidingRecordDetailFragment) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        if (!fragment.viewModel.isValid()) {
            return
        }
        fragment.viewModel.addRecord(fragment.buildAddRecordRequest())
        fragment.hideKeyboard()
    }
}
