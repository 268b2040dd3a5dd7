/*
 * Observes a Float inclination and, only while the fragment's view model reports its feature as
 * enabled, passes it to the inclination view; otherwise the value is ignored.
 */
package app.riding.support

import androidx.lifecycle.Observer
import com.tortafen.yamaha.ui.share.RidingFunFragment

class JStateObserver(private val fragment: RidingFunFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val inclination = value as Float?
        fragment.viewModel.apply {
            if (isFeatureEnabled()) {
                fragment.binding.inclinationView.apply {
                    setCurrentInclination(inclination!!)
                }
            }
        }
    }
}
