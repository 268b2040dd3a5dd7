/*
 * Dialog click handler that, for whichever button is pressed, resets the fragment's ride view
 * model and pops back to nav_riding_fun, keeping that destination.
 */
package app.riding.support

import android.content.DialogInterface
import androidx.navigation.fragment.findNavController
import com.tortafen.yamaha.ui.share.RidingRecordDetailFragment
import com.dalratix.tngr.R

class ConfirmClickListener(
    private val fragment: RidingRecordDetailFragment
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        fragment.rideViewModel.reset()
        fragment.findNavController().popBackStack(R.id.nav_riding_fun, false)
    }
}
