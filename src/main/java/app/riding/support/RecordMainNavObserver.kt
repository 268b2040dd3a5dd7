/*
 * Observer that navigates from the record detail screen to the record main screen on every
 * emission, whether the value is true, false or null.
 */
package app.riding.support

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.tortafen.yamaha.ui.share.RidingRecordDetailFragment
import com.dalratix.tngr.R

class RecordMainNavObserver(
    private val fragment: RidingRecordDetailFragment
) : Observer<Boolean?> {

    override fun onChanged(value: Boolean?) {
        fragment.findNavController()
            .navigate(R.id.action_RidingRecordDetailFragment_to_RidingRecordMainFragment)
    }
}
