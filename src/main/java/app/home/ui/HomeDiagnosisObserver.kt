/*
 * Observes diagnosis data and passes each update's type, last update time and value to the
 * binding's battery status view.
 */
package app.home.ui

import androidx.lifecycle.Observer
import com.tortafen.yamaha.ui.home.HomeFragment
import app.databinding.HomeBinding

class HomeDiagnosisObserver(
    private val fragment: HomeFragment,
) : Observer<HomeRepository.DiagnosisData> {
    override fun onChanged(t: HomeRepository.DiagnosisData) {
        fragment.binding.batteryStatus
            .setStatus(t.type, t.lastUpdateTime, t.value)
    }
}
