package app.home.ui

import androidx.lifecycle.Observer
import app.databinding.HomeBinding
import com.tortafen.yamaha.ui.home.HomeFragment

class ChartUpdateObserver(private val fragment : HomeFragment) : Observer<DiagnosisItem > {

    override fun onChanged(item: DiagnosisItem) {
        // The cast throws if the fragment's binding is not a HomeBinding.
        val binding = fragment.binding as HomeBinding
        binding.diagnosisView.setStatus(item.type, item.lastUpdateTime, item.value)
    }
}
