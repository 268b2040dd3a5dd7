package app.core.main.ui.riding

import androidx.lifecycle.Observer
import com.tortafen.yamaha.ui.share.RidingFunFragment
import kotlinx.coroutines.FlowPreview

/**
 * Shows the ride's latest altitude text ("--" while unknown) in the dashboard's status panel.
 */
@OptIn(FlowPreview::class)
class MaxSpeedObserver(private val fragment: RidingFunFragment) : Observer<String> {
    override fun onChanged(value: String) {
        fragment.binding.statusView.getAltitudeView().text = value
    }
}
