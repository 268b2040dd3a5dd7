package app.riding.support

import androidx.navigation.fragment.findNavController
import app.adapter.RidingRecordAdapter
import com.tortafen.yamaha.model.Ride

class RideItemClickListener(private val recordFragment : RidingRecordFragment) : RidingRecordAdapter.Listener {
    override fun onRideClick(ride: Ride) {
        // Rides from the default tab open as other riders' rides; rides from any other tab open as
        // the user's own. Both are already uploaded.
        if ( recordFragment.getTab() == defaultTab ) {
            recordFragment.findNavController().navigate(
                RecordMainToDetailAction(
                    ride,
                    isMyRecord = false,
                    isUpload = false
                )
            )
        } else {
            recordFragment.findNavController().navigate(
                RecordMainToDetailAction(
                    ride,
                    isMyRecord = true,
                    isUpload = false
                )
            )
        }
    }

    companion object {
        /**
         * Must equal RidingRecordFragment.defaultTab, or clicks would open rides with the wrong
         * owner setting.
         */
        const val defaultTab = 0
    }
}
