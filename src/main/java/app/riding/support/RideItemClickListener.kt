package app.riding.support

import androidx.navigation.fragment.findNavController
import app.adapter.RidingRecordAdapter
import com.tortafen.yamaha.model.Ride

class RideItemClickListener(private val recordFragment : RidingRecordFragment) : RidingRecordAdapter.Listener {
    override fun onRideClick(ride: Ride) {
        // Rides from the default tab open with share off; rides from any other tab, the user's
        // own, open with share on.
        if ( recordFragment.getTab() == defaultTab ) {
            recordFragment.findNavController().navigate(
                RecordMainToDetailAction(
                    ride,
                    share = false,
                    system = false
                )
            )
        } else {
            recordFragment.findNavController().navigate(
                RecordMainToDetailAction(
                    ride,
                    share = true,
                    system = false
                )
            )
        }
    }

    companion object {
        /**
         * Must equal RidingRecordFragment.defaultTab, or clicks would pick the wrong share
         * setting.
         */
        const val defaultTab = 0
    }
}
