/*
 * Shows a set of GPS-related switches, each wired to a GpsSwitchListener and restored from the
 * "profile" shared preferences. GpsSettingWrapper, built from the binding, supplies the switch
 * list and maps each switch to its setting type, whose name is the preference key.
 */
package com.tortafen.yamaha.ui.setting

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.SwitchPairBindingBase
import app.startup.BaseFragment
import app.ui.common.gps.GpsSettingWrapper
import app.ui.setting.GpsSettingViewModel
import app.ui.setting.GpsSwitchListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class SettingGpsFragment : BaseFragment<SwitchPairBindingBase>() {
    /**
     * lateinit: reading it before onCreateView runs throws UninitializedPropertyAccessException.
     */
    lateinit var gpsSettingWrapper: GpsSettingWrapper
    private val viewModel: GpsSettingViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = SwitchPairBindingBase.inflate(inflater, container, false)

        gpsSettingWrapper = GpsSettingWrapper(binding)

        // Initialize onCheckedChangeListener for switches
        gpsSettingWrapper.switches.forEach {
            it.setOnCheckedChangeListener(GpsSwitchListener(this))
        }

        // Restore states of switches
        gpsSettingWrapper.switches.forEach {
            val gse = gpsSettingWrapper.getSettingType(it)
            val preferences = viewModel.context.getSharedPreferences("profile", Context.MODE_PRIVATE)

            // Missing keys default to on, so with nothing stored all switches start checked.
            it.isChecked = preferences.getBoolean(gse.name, true)
        }

        return binding.root
    }


    companion object {
        const val DEFAULT_INDEX = 0
    }
}
