/*
 * Each change of the observed value calls loadRides on the fragment.
 */
package app.riding.support

import androidx.lifecycle.Observer

class RideListObserver(private val recordFragment: RidingRecordFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        recordFragment.loadRides()
    }
}
