/*
 * Calls the fragment's mileage refresh once, on the first non-null Long emitted, then sets the
 * view model's hasLoaded flag so later emissions do nothing.
 */
package app.home.ui

import androidx.lifecycle.Observer
import com.tortafen.yamaha.ui.home.HomeFragment

class FirstLoadObserver(private val homeFragment: HomeFragment) : Observer<Any?> {
    override fun onChanged(timestamp: Any?) {
        if ((timestamp as Long?) != null) {
            if (!homeFragment.viewModel.hasLoaded) {
                homeFragment.refreshMileageState()
                homeFragment.viewModel.hasLoaded = true
            }
        }
    }
}
