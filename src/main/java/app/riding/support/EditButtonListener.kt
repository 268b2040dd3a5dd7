package app.riding.support

import android.view.View
import com.tortafen.yamaha.ui.share.RidingRecordDetailFragment

/**
 * Switches the ride detail to its edit layout.
 */
class EditButtonListener(private val fragment: RidingRecordDetailFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.showEditMode()
    }
}
