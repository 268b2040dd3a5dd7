package app.home.ui

import androidx.lifecycle.Observer
import app.databinding.HomeBinding
import com.tortafen.yamaha.ui.home.HomeFragment

class ChartUpdateObserver(private val fragment : HomeFragment) : Observer<HomeRepository.DiagnosisData> {

    override fun onChanged(item: HomeRepository.DiagnosisData) {
        // The cast throws if the fragment's binding is not a HomeBinding.
        val binding = fragment.binding
        binding.oilStatus.setStatus(item.type, item.lastUpdateTime, item.value)
    }
}
