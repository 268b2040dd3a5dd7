/*
 * Builds a settings screen with two radio groups of three buttons each. Each group is wrapped in
 * an ApplicationHolder along with its buttons, and each gets a listener from the settings package.
 * The saved choices are read from the "profile" preferences as enum names and turned back into a
 * checked button. Listeners are attached before the saved state is restored, so checking the
 * stored button also goes through those listeners.
 */
package com.tortafen.yamaha.ui.setting

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.navi.core.databinding.OverSpeedBinding
import app.startup.BaseFragment
import app.navi.core.ui.setting.OverSpeedDistanceListener
import app.navi.core.ui.setting.OverSpeedVoiceListener
import app.navi.core.ui.wrapper.radio.ApplicationHolder
import com.tortafen.engine.emnu.OverSpeedLimitEnum
import com.tortafen.engine.emnu.RoadSpeedLimitEnum

class SettingOverSpeedFragment : BaseFragment<OverSpeedBinding>() {
    /**
     * The order of buttons in the list is the index the restore step below uses: radioOverType1 is
     * 0 and radioOverType3 is 2.
     */
    lateinit var voiceTipsWrapper: ApplicationHolder
    lateinit var roadSpeedWrapper: ApplicationHolder

    companion object {
        const val defaultValue = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = OverSpeedBinding.inflate(inflater, container, false)

        voiceTipsWrapper = ApplicationHolder(
            binding.radioGroup1,
            arrayListOf(binding.radioOverType1, binding.radioOverType2, binding.radioOverType3)
        )
        roadSpeedWrapper = ApplicationHolder(
            binding.radioGroup2,
            arrayListOf(binding.radioOverDistance0, binding.radioOverDistance5, binding.radioOverDistance10)
        )

        //超速警示語音參數
        binding.apply{
            radioGroup1.setOnCheckedChangeListener(OverSpeedVoiceListener(this@SettingOverSpeedFragment))
            radioGroup2.setOnCheckedChangeListener(OverSpeedDistanceListener(this@SettingOverSpeedFragment))
        }


        // valueOf throws IllegalArgumentException if the stored string is not a constant name of
        // OverSpeedLimitEnum; a missing key falls back to REMIND_LIMIT_SPEED_BY_VOICE.
        val overSpeedType =
            OverSpeedLimitEnum.valueOf(
                requireContext().getSharedPreferences(
                    "profile",
                    Context.MODE_PRIVATE
                ).getString(
                    "OverSpeedLimitEnum",
                    OverSpeedLimitEnum.REMIND_LIMIT_SPEED_BY_VOICE.name
                ) ?: OverSpeedLimitEnum.REMIND_LIMIT_SPEED_BY_VOICE.name
            )
        // stored type ordinal -> radio button index
        when (overSpeedType.ordinal) {
            // Ordinals are shifted by one here: a stored ordinal of 0 checks the second button, 1
            // checks the third, and any other ordinal checks the first (index defaultValue).
            0 -> voiceTipsWrapper.buttons[1]
            1 -> voiceTipsWrapper.buttons[2]
            else -> voiceTipsWrapper.buttons[defaultValue]
        }.isChecked = true
        //預防超速
        val roadSpeedLimit =
            RoadSpeedLimitEnum.valueOf(
                requireContext().getSharedPreferences(
                    "profile",
                    Context.MODE_PRIVATE
                ).getString(
                    "RoadSpeedLimit",
                    RoadSpeedLimitEnum.SPEED_10KM.name
                ) ?: RoadSpeedLimitEnum.SPEED_10KM.name
            )
        // stored limit ordinal -> radio button index
        when (roadSpeedLimit.ordinal) {
            // Here ordinal and index match for 1 and 2, so ordinal 2 checks radioOverDistance10;
            // ordinal 0 or any ordinal above 2 falls to the first button.
            1 -> roadSpeedWrapper.buttons[1]
            2 -> roadSpeedWrapper.buttons[2]
            else -> roadSpeedWrapper.buttons[defaultValue]
        }.isChecked = true

        return binding.root
    }
}
