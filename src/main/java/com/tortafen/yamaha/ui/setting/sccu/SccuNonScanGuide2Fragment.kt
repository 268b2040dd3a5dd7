package com.tortafen.yamaha.ui.setting.sccu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import app.ble.telemetry.HomeSharedState
import app.databinding.BaseBinding
import app.startup.BaseFragment
import com.dalratix.tngr.R
import java.util.Timer
import java.util.TimerTask

/**
 * Second page of the SCCU set-up guide: waits [WAIT_MS] for the link to the SCCU, then shows the
 * success page when it came up, else the not-found page.
 */
class SccuNonScanGuide2Fragment : BaseFragment<BaseBinding>() {

    /** The wait for the link; cancelled when the page goes away. */
    var timer: Timer? = null

    /** Whether the SCCU is linked. */
    var isPaired = false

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
        HomeSharedState.connected.observe(viewLifecycleOwner) { isPaired = it == true }

        timer = Timer().apply {
            schedule(object : TimerTask() {
                override fun run() {
                    activity?.runOnUiThread { showResult() }
                }
            }, WAIT_MS)
        }
    }

    private fun showResult() {
        if (view == null) return
        timer = null
        findNavController().navigate(
            if (isPaired) R.id.action_SccuNonScanGuide2Fragment_to_SccuNonScanGuide3Fragment
            else R.id.action_SccuNonScanGuide2Fragment_to_SccuNonScanGuide4Fragment
        )
    }

    override fun onDestroyView() {
        timer?.cancel()
        timer = null
        super.onDestroyView()
    }

    companion object {
        const val WAIT_MS = 12000L
    }
}
