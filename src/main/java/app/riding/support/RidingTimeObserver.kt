/*
 * Writes each riding-time string to the fragment's status view, fetching the binding on every
 * change rather than caching it.
 */
package app.riding.support

import androidx.lifecycle.Observer
import com.tortafen.yamaha.ui.share.RidingFunFragment

class RidingTimeObserver(private val fragment: RidingFunFragment): Observer<String> {

    private val binding
        get() = fragment.getBinding()

    override fun onChanged(recordTime: String) {

        binding.statusView.getRidingTimeView().text = recordTime
    }
}
