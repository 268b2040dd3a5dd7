/*
 * Edits the oil reminder interval as a distance and a number of days, each changed with plus and
 * minus buttons and a seek bar, plus a switch that keeps the defaults. onViewCreated first
 * attaches listener objects that receive this fragment and read or change its public fields. It
 * then loads the three values from the "profile" preferences, shows them, and sets the controls'
 * look from useDefault. updateControlsState restyles the buttons and enables or disables the seek
 * bars whenever the default switch changes. startDistanceTracking tells the application-wide
 * VehicleStatusManager to reload its preferences.
 */
package com.tortafen.yamaha.ui.setting

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.databinding.AbstractDistanceSettingsBinding
import app.startup.BaseFragment
import app.setting.ui.ApplyClickListener
import app.setting.ui.DaysMinusClickListener
import app.setting.ui.DaysPlusClickListener
import app.setting.ui.DaysSeekbarListener
import app.setting.ui.DefaultCheckedListener
import app.setting.ui.DistanceMinusClickListener
import app.setting.ui.DistancePlusClickListener
import app.setting.ui.DistanceSeekbarListener
import app.iot.export.VehicleStatusManager
import com.dalratix.tngr.R
import java.text.DecimalFormat

class SettingOilReminderFragment : BaseFragment<AbstractDistanceSettingsBinding>() {

    companion object {

        const val DEFAULT_STATE = 0
    }

    /**
     * Holds 2000 until onViewCreated loads the stored value; the listeners reach it through the
     * fragment.
     */
    var distance = 2000

    var days = 90

    var useDefault = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        setBinding(
            AbstractDistanceSettingsBinding.inflate(
                inflater,
                container,
                false
            )
        )

        return super.getBinding().root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Listeners are attached before the stored values are applied. So setting
        // defaultSwitch.isChecked below fires DefaultCheckedListener whenever the stored flag
        // differs from the switch's inflated state.
        binding.btnDistanceMinus.setOnClickListener(DistanceMinusClickListener(this))

        binding.btnDistancePlus.setOnClickListener(DistancePlusClickListener(this))

        binding.btnDaysMinus.setOnClickListener(DaysMinusClickListener(this))

        binding.btnDaysPlus.setOnClickListener(DaysPlusClickListener(this))

        binding.distanceSeekBar.setOnSeekbarFinalValueListener(DistanceSeekbarListener(this))

        binding.daysSeekBar.setOnSeekbarFinalValueListener(DaysSeekbarListener(this))

        binding.settingsButton.setOnClickListener(ApplyClickListener(this))

        binding.defaultSwitch.setOnCheckedChangeListener(DefaultCheckedListener(this))

        // Distance and days are stored as strings. A missing key falls back to "2000" or "90", and
        // non-numeric stored text makes toInt throw NumberFormatException.
        distance = (requireContext().getSharedPreferences("profile", Context.MODE_PRIVATE)
            .getString("distance", "2000") ?: "2000").toInt()

        days = (requireContext().getSharedPreferences("profile", Context.MODE_PRIVATE)
            .getString("days", "90") ?: "90").toInt()

        useDefault = requireContext().getSharedPreferences(
            "profile",
            Context.MODE_PRIVATE
        ).getBoolean("default", true)

        // Groups thousands with no decimals, so 2000 shows as "2,000".
        binding.textCurrentDistance.showDistance(distance)

        binding.currentDaysText.text = days.toString()

        binding.defaultSwitch.isChecked = useDefault

        updateControlsState()

        // A distance of 1000 is passed as 999f; any other value goes in unchanged, for example
        // 2000 becomes 2000f.
        binding.distanceSeekBar.apply {

            if (distance == 1000)
                setMinStartValue(999f)
            else {

                setMinStartValue(distance.toFloat())
            }

            apply()
        }

        // The days bar follows the same pattern: 30 is passed as 29f and 90 as 90f.
        binding.daysSeekBar.apply {

            if (days == 30)
                setMinStartValue(29f)
            else {

                setMinStartValue(days.toFloat())
            }

            apply()
        }
    }

    fun startDistanceTracking() {

        // Uses the application, not the activity, to get the shared VehicleStatusManager instance.
        val application = requireActivity().application

        VehicleStatusManager.getInstance(application).loadPreferences()
    }

    /**
     * A direction of 0 picks the plus drawable and any other value picks the minus one; callers
     * pass 0 for plus buttons and 1 for minus buttons.
     */
    fun setDisabledButtonBackground(button: View, direction: Int) {

        button.setBackgroundResource(
            if (direction == 0)
                R.drawable.button_circle_plus_disable
            else R.drawable.button_circle_minus_disable
        )
    }

    fun setEnabledButtonBackground(button: View, direction: Int) {

        button.setBackgroundResource(
            if (direction == 0)
                R.drawable.button_circle_plus
            else R.drawable.button_circle_minus
        )
    }

    /**
     * With defaults on, both seek bars are disabled and every button gets the muted styling. The
     * four plus and minus buttons keep their click listeners, because only their backgrounds
     * change. The settings button also keeps its listener; only its colours switch between the off
     * colours and the active colours.
     */
    fun updateControlsState() {

        if (useDefault) {

            binding.distanceSeekBar.setEnabled(false)

            binding.daysSeekBar.setEnabled(false)

            setDisabledButtonBackground(binding.btnDaysMinus, 1)

            setDisabledButtonBackground(binding.btnDaysPlus, 0)

            setDisabledButtonBackground(binding.btnDistanceMinus, 1)

            setDisabledButtonBackground(binding.btnDistancePlus, 0)

            binding.settingsButton.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.button_off_color
                )
            )

            binding.settingsButton.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.button_off_text_color
                )
            )

        } else {

            setEnabledButtonBackground(binding.btnDaysMinus, 1)

            setEnabledButtonBackground(binding.btnDaysPlus, 0)

            setEnabledButtonBackground(binding.btnDistanceMinus, 1)

            setEnabledButtonBackground(binding.btnDistancePlus, 0)

            binding.distanceSeekBar.setEnabled(true)

            binding.daysSeekBar.setEnabled(true)

            binding.settingsButton.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.twilight_blue
                )
            )

            binding.settingsButton.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white
                )
            )

        }
    }

    /**
     * Declared inside the fragment, so it can only be used here. For example, 12500 shows as
     * "12,500".
     */
    fun TextView.showDistance(value: Number) {

        text = DecimalFormat("#,###").format(value.toDouble())
    }
}
