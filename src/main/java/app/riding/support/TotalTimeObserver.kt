/*
 * Shows each total-time string in the status view, reading the fragment's binding at each update.
 */
package app.riding.support

import androidx.lifecycle.Observer
import com.tortafen.yamaha.ui.share.RidingFunFragment

class TotalTimeObserver(private val fragment: RidingFunFragment): Observer<String> {

    private val binding
        get() = fragment.getBinding()

    override fun onChanged(totalTime: String) {

        binding.statusView.getTotalTimeView().text = totalTime
    }
}
