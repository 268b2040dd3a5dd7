package com.tortafen.yamaha.ui.setting.sccu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.RootLayoutBinding
import app.startup.BaseFragment
import com.dalratix.tngr.R

/**
 * Last page of the SCCU set-up guide when the SCCU was found and linked.
 */
class SccuNonScanGuide3Fragment : BaseFragment<RootLayoutBinding>() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sccu_non_scan_guide3, container, false)
        return binding.root
    }
}
