/*
 * Shows each speed value as integer text in the status view, reading the fragment's binding at
 * each update.
 */
package app.riding.support

import androidx.lifecycle.Observer
import com.tortafen.yamaha.ui.share.RidingFunFragment

class SpeedObserver(private val fragment: RidingFunFragment) : Observer<Int> {

    private val binding
        get() = fragment.getBinding()

    override fun onChanged(integer: Int) {
        binding.statusView.getSpeedView().text = integer.toString()
    }
}
