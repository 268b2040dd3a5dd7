/*
 * Writes the received distance into the total-distance label using Float's default text form, so
 * 12.5 shows as "12.5".
 */
package app.location

import androidx.lifecycle.Observer
import com.tortafen.yamaha.ui.map.RidingFunMapFragment

class RidingFunValueObserver(private val fragment: RidingFunMapFragment) : Observer<Float?> {

    override fun onChanged(distance: Float?) {
        val binding = fragment.binding
        binding.totalDistanceValue.text = distance.toString()
    }
}
