/*
 * Observes a Float and, while the view model's feature is enabled, animates the acceleration bar's
 * gauge dot over 100 ms to a horizontal offset of 15 times that value.
 */
package app.riding.support

import android.animation.ObjectAnimator
import androidx.lifecycle.Observer
import com.tortafen.yamaha.ui.share.RidingFunFragment

class IStateObserver(private val fragment: RidingFunFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val i = value as Float?
        fragment.viewModel.apply {
            if (isFeatureEnabled()) {
                fragment.binding.accelerationBar.apply {
                    // For example 0.4 gives 6 px and -2 gives -30 px.
                    val offset = i!! * 15
                    ObjectAnimator.ofFloat(binding.gaugeDot, "translationX", offset)
                        .apply {
                            duration = 100
                            start()
                        }
                }
            }
        }
    }
}
