/*
 * Shows three buttons for tyre sensor pairing, each wired to its own listener. The first and third
 * buttons are labelled with the front and rear device IDs stored in the "profile" preferences.
 */
package com.tortafen.yamaha.ui.setting

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.ThreeButtonBinding
import app.startup.BaseFragment
import app.navi.core.ui.setting.TpmsFirstButtonListener
import app.navi.core.ui.setting.TpmsSecondButtonListener
import app.navi.core.ui.setting.TpmsThirdButtonListener

class SettingTpmsFragment: BaseFragment<ThreeButtonBinding>() {

    companion object {
        const val defaultValue = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = ThreeButtonBinding.inflate(inflater, container, false)
        binding.firstButton.setOnClickListener(TpmsFirstButtonListener(this))
        binding.thirdButton.setOnClickListener(TpmsThirdButtonListener(this))
        binding.secondButton.setOnClickListener(TpmsSecondButtonListener(this))


        return binding.root
    }

    /**
     * The labels are read here, so they are read again whenever the view is recreated, and that
     * picks up an ID that SettingTpmsScanFragment has saved under these keys.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without a stored FrontTireDeviceID the label ends in "未配對"; the second button keeps
        // whatever text the layout gives it.
        binding.firstButton.text = "前輪偵測器：" + (requireContext().getSharedPreferences(
            "profile",
            Context.MODE_PRIVATE
        )
            .getString("FrontTireDeviceID", "未配對") ?: "未配對")

        binding.thirdButton.text = "後輪偵測器：" + (requireContext().getSharedPreferences(
            "profile",
            Context.MODE_PRIVATE
        )
            .getString("RearTireDeviceID", "未配對") ?: "未配對")
    }
}
