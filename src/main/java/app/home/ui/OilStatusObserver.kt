package app.home.ui

import androidx.lifecycle.Observer
import app.location.sync.RideState
import com.tortafen.yamaha.ui.home.HomeFragment

class OilStatusObserver(private val fragment : HomeFragment) : Observer<String?> {

    override fun onChanged(value: String?) {
        // Null emissions are ignored. An invalid reading shows "--" on the rear tire and clears
        // the tyre flags.
        if(value != null) {
            if (fragment.isValidTireValue(value)) {
                fragment.updateRearTire(true, value)
                fragment.updateTireFlags()
            } else {
                fragment.updateRearTire(false, "--")
                RideState.tireFlags = 0
            }
        }
     }
}
