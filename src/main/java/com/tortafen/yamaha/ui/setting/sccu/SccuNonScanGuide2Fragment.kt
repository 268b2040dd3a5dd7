package com.tortafen.yamaha.ui.setting.sccu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.ble.telemetry.HomeSharedState
import app.databinding.BaseBinding
import app.pribelio.guide.NonScanGuideNavigator
import app.pribelio.guide.PairingStateListener
import app.pribelio.guide.RepeatOnLifecycleCollector
import app.pribelio.guide.SccuPairingViewModel
import app.startup.BaseFragment
import com.dalratix.tngr.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Second page of the SCCU set-up guide: waits [WAIT_MS] for the link to the SCCU, then goes on to
 * the success page when it came up (the bike's oil, battery and mileage state start afresh), else
 * to the not-found page.
 */
class SccuNonScanGuide2Fragment : BaseFragment<BaseBinding>() {

    /** The wait for the link; it ends with the page's view. */
    var timer: Job? = null

    /** Whether the SCCU is linked. */
    var isPaired = false

    private val viewModel: SccuPairingViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sccu_non_scan_guide2, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            RepeatOnLifecycleCollector(owner, Lifecycle.State.STARTED, viewModel.pairingState, this@SccuNonScanGuide2Fragment).collect()
        }
        HomeSharedState.connected.observe(owner) { PairingStateListener(viewModel)(it == true) }
        timer = owner.lifecycleScope.launch {
            delay(WAIT_MS)
            NonScanGuideNavigator(isPaired, this@SccuNonScanGuide2Fragment).navigate()
        }
    }

    companion object {
        const val WAIT_MS = 12000L
    }
}
