/*
 * Builds the speed camera settings screen. SpeedCamWrapper supplies the switches, and each switch
 * gets its own SpeedCamSwitchListener. Each switch is then set from a boolean in the "profile"
 * preferences, keyed by the name of the camera type the wrapper maps it to.
 */
package com.tortafen.yamaha.ui.setting

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import app.databinding.SwitchSettingsBinding
import app.startup.BaseFragment
import app.ui.setting.GpsSettingViewModel
import app.navi.core.ui.setting.SpeedCamSwitchListener
import app.navi.core.ui.wrapper.SpeedCamWrapper
import org.koin.androidx.viewmodel.ext.android.viewModel

class SettingSpeedCamFragment: BaseFragment<SwitchSettingsBinding>() {
    lateinit var speedCamWrapper: SpeedCamWrapper

    private val viewModel: GpsSettingViewModel by viewModel()
    companion object {
        const val defaultValue = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = SwitchSettingsBinding.inflate(inflater, container, false)
        speedCamWrapper = SpeedCamWrapper(binding)
        //register speedCamSwitchListener to every switch
        speedCamWrapper.switches.forEach { switch: Switch ->
            switch.setOnCheckedChangeListener(SpeedCamSwitchListener(this))
        }

        //assign values from preferences
        speedCamWrapper.switches.forEach { switch: Switch ->
            val cameraType = speedCamWrapper.cameraTypeFor(switch)
            // A key that was never saved reads as true, so a camera type counts as on until it is
            // turned off; because the listeners are attached first, a stored value that changes a
            // switch also reaches its listener.
            switch.isChecked =
                viewModel.context.getSharedPreferences("profile", Context.MODE_PRIVATE)
                    .getBoolean(cameraType.name, true)
        }

        return binding.root
    }
}
