package app.ui.common.gps

import android.widget.Switch
import app.databinding.SwitchPairBindingBase
import com.tortafen.engine.emnu.GpsSettingEnum

/**
 * Pairs the two switches of the GPS settings screen with their settings: the first switch is
 * "get GPS signal when not navigating", the second "record GPS track".
 */
class GpsSettingWrapper(binding: SwitchPairBindingBase) {
    private val settings = linkedMapOf(
        binding.firstSwitch to GpsSettingEnum.GET_GPS_SIGNAL_WHEN_NOT_NAVIGATING,
        binding.secondSwitch to GpsSettingEnum.RECORD_GPS_TRACK
    )

    val switches: List<Switch> = settings.keys.toList()

    fun getSettingType(switch: Switch): GpsSettingEnum = settings.getValue(switch)
}
