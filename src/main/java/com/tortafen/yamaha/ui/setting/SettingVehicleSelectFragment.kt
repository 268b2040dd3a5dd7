package com.tortafen.yamaha.ui.setting

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.edit
import androidx.databinding.DataBindingUtil
import app.databinding.RadioSettingsBinding
import app.startup.BaseFragment
import com.dalratix.tngr.R
import com.tortafen.engine.emnu.RoutePlanEnum
import com.tortafen.engine.emnu.VehicleUiEnum

/**
 * The vehicle and route settings: the kind of plate (white, yellow or red) and the route plan
 * (best or shortest), stored as "VehicleEnum" and "RoutePlanEnum" in "profile", where route
 * planning reads them.
 */
class SettingVehicleSelectFragment : BaseFragment<RadioSettingsBinding>() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_setting_vehicle_select, container, false)

        val preferences = requireContext().getSharedPreferences("profile", Context.MODE_PRIVATE)
        // secondRadio, thirdRadio and firstRadio are the white, yellow and red plates; fourthRadio
        // and fifthRadio the best and the shortest route.
        val vehicleButtons = mapOf(
            VehicleUiEnum.WHITE to binding.secondRadio,
            VehicleUiEnum.YELLOW to binding.thirdRadio,
            VehicleUiEnum.RED to binding.firstRadio
        )
        val planButtons = mapOf(
            RoutePlanEnum.BEST to binding.fourthRadio,
            RoutePlanEnum.SHORTEST to binding.fifthRadio
        )

        val vehicle = preferences.getString("VehicleEnum", VehicleUiEnum.WHITE.name)
        vehicleButtons.entries.firstOrNull { it.key.name == vehicle }?.value?.isChecked = true
        val plan = preferences.getString("RoutePlanEnum", RoutePlanEnum.BEST.name)
        planButtons.entries.firstOrNull { it.key.name == plan }?.value?.isChecked = true

        binding.firstGroup.setOnCheckedChangeListener { _, checkedId ->
            vehicleButtons.entries.firstOrNull { it.value.id == checkedId }?.let { entry ->
                preferences.edit { putString("VehicleEnum", entry.key.name) }
            }
        }
        binding.secondGroup.setOnCheckedChangeListener { _, checkedId ->
            planButtons.entries.firstOrNull { it.value.id == checkedId }?.let { entry ->
                preferences.edit { putString("RoutePlanEnum", entry.key.name) }
            }
        }

        return binding.root
    }
}
