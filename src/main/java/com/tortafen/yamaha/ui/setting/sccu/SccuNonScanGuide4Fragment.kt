package com.tortafen.yamaha.ui.setting.sccu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import app.databinding.DualButtonBinding
import app.pribelio.guide.BackPressClickHandler
import app.startup.BaseFragment
import com.dalratix.tngr.R

/**
 * Page of the SCCU set-up guide when no SCCU was found: the first button goes back to the
 * settings (as the back key does), the second searches again.
 */
class SccuNonScanGuide4Fragment : BaseFragment<DualButtonBinding>() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sccu_non_scan_guide4, container, false)
        binding.firstButton.setOnClickListener {
            findNavController().popBackStack(R.id.nav_setting, false)
        }
        binding.secondButton.setOnClickListener {
            findNavController().popBackStack()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressed = BackPressClickHandler(this))
    }
}
