/*
 * Clicks the fragment's back button on every emission; the Boolean value is ignored, so false
 * triggers it too.
 */
package app.riding.support

import androidx.lifecycle.Observer
import com.tortafen.yamaha.ui.share.RidingFunFragment

class TriggerClickObserver(private val fragment: RidingFunFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        with(fragment) { binding.backButton.performClick() }
    }
}
