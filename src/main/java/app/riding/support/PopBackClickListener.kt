/*
 * Dialog click handler that pops the back stack to nav_riding_fun, leaving it on top; unlike
 * ConfirmClickListener it does not reset the ride view model.
 */
package app.riding.support

import android.content.DialogInterface
import androidx.navigation.fragment.findNavController
import com.tortafen.yamaha.ui.share.RidingRecordDetailFragment
import com.dalratix.tngr.R

class PopBackClickListener(
    private val fragment: RidingRecordDetailFragment
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        fragment.findNavController().popBackStack(R.id.nav_riding_fun, false)
    }
}
