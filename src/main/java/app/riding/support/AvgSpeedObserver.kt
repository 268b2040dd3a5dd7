/*
 * Shows each emitted average speed in the fragment's status view as plain integer text, with no
 * unit or formatting.
 */
package app.riding.support

import androidx.lifecycle.Observer
import com.tortafen.yamaha.ui.share.RidingFunFragment

class AvgSpeedObserver(private val fragment: RidingFunFragment) : Observer<Int> {
    override fun onChanged(value: Int) {
        with(fragment) {
            binding.statusView.getAvgSpeedView().text = value.toString()
        }
    }
}
