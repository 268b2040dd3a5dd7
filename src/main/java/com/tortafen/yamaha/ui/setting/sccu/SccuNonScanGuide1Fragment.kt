package com.tortafen.yamaha.ui.setting.sccu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import app.databinding.BaseBinding
import app.startup.BaseFragment
import com.dalratix.tngr.R

/**
 * First page of the SCCU set-up guide: tells the rider how to get the SCCU ready; a tap moves on to
 * the page that waits for the link.
 */
class SccuNonScanGuide1Fragment : BaseFragment<BaseBinding>() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sccu_non_scan_guide1, container, false)
        binding.root.setOnClickListener {
            findNavController().navigate(R.id.action_SccuNonScanGuide1Fragment_to_SccuNonScanGuide2Fragment)
        }
        return binding.root
    }

    companion object {
        const val defaultIndex = 0
    }
}
