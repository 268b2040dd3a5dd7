/*
 * Writes each emitted total distance into the status view using Float.toString, so values appear
 * like 12.5, unrounded and without units.
 */
package app.riding.support

import androidx.lifecycle.Observer
import com.tortafen.yamaha.ui.share.RidingFunFragment

class TotalDistanceObserver(private val fragment: RidingFunFragment) : Observer<Float> {
    override fun onChanged(value: Float) {
        with(fragment) {
            binding.statusView.getTotalDistanceView().text = value.toString()
        }
    }
}
