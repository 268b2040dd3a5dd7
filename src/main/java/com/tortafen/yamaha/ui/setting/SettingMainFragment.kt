/*
 * Builds the settings menu as a keypad of buttons, adjusting visibility by login state and
 * subscription type before wiring each button to a click listener. Most listeners are constructed
 * with this fragment; button 7 uses a shared INSTANCE instead. showToast gives callers a long
 * toast shown against the fragment's context.
 */
package com.tortafen.yamaha.ui.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import app.databinding.KeypadBinding
import app.location.sync.ProfileStore
import app.location.sync.isDeviceUnset
import app.startup.BaseFragment
import app.ui.setting.ConnectionClickListener
import app.setting.ui.EcallClickListener
import app.setting.ui.MeterNotificationClickListener
import app.setting.ui.MeterThemeClickListener
import app.ui.setting.NavigationClickListener
import app.setting.ui.NoOpClickListener
import app.setting.ui.OilReminderClickListener
import app.ui.setting.RouteClickListener
import app.setting.ui.SettingTpmsClickListener
import app.ui.setting.SoundClickListener
import app.setting.ui.SpeedCamClickListener
import app.setting.ui.VehicleSelectClickListener
import app.setting.ui.VersionClickListener

class SettingMainFragment : BaseFragment<KeypadBinding>() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = KeypadBinding.inflate(inflater, container, false)


        // Hide buttons for login status
        val id = ProfileStore.getLoginStatus(requireContext())
        // Null and empty login status both count as logged out and hide the subtitle plus buttons
        // 9, 6, 12, 3 and 1; their click listeners are still set below, but GONE views take no
        // clicks.
        if (id.isNullOrEmpty()) {
            with(binding) {
                subtitleText.visibility = View.GONE
                keypadButton9.visibility = View.GONE
                keypadButton6.visibility = View.GONE
                keypadButton12.visibility = View.GONE
                keypadButton3.visibility = View.GONE
                keypadButton1.visibility = View.GONE
            }
        }

        // Branches on the subscription type's ordinal: 0 always hides the title and button 11; 1
        // shows them only when a device is set, otherwise leaving the layout's own visibility; any
        // other ordinal changes nothing.
        when (ProfileStore.getSubscriptionType(requireContext()).ordinal) {
            0 -> {
                binding.titleText.visibility = View.GONE
                binding.keypadButton11.visibility = View.GONE
            }

            1 -> {
                if (!isDeviceUnset(requireContext())) {
                    binding.titleText.visibility = View.VISIBLE
                    binding.keypadButton11.visibility = View.VISIBLE
                }
            }
        }

        // Inside with(binding), this is the binding, so the fragment is passed as
        // this@SettingMainFragment.
        with(binding) {
            keypadButton9.setOnClickListener(SpeedCamClickListener(this@SettingMainFragment))
            keypadButton6.setOnClickListener(NavigationClickListener(this@SettingMainFragment))
            keypadButton12.setOnClickListener(VehicleSelectClickListener(this@SettingMainFragment))
            keypadButton13.setOnClickListener(VersionClickListener(this@SettingMainFragment))
            keypadButton1.setOnClickListener(RouteClickListener(this@SettingMainFragment))
            keypadButton8.setOnClickListener(SoundClickListener(this@SettingMainFragment))
            keypadButton7.setOnClickListener(NoOpClickListener.INSTANCE)
            keypadButton10.setOnClickListener(SettingTpmsClickListener(this@SettingMainFragment))
            keypadButton5.setOnClickListener(OilReminderClickListener(this@SettingMainFragment))
            keypadButton3.setOnClickListener(ConnectionClickListener(this@SettingMainFragment))
            keypadButton2.setOnClickListener(EcallClickListener(this@SettingMainFragment))
            keypadButton4.setOnClickListener(MeterNotificationClickListener(this@SettingMainFragment))
            keypadButton11.setOnClickListener(MeterThemeClickListener(this@SettingMainFragment))
        }
        return binding.root
    }

    companion object {
        const val INIT_MARKER = 0
    }

    /**
     * requireContext throws IllegalStateException when the fragment is not attached, so call this
     * only while it is.
     */
    fun showToast(msg: String) {
        Toast.makeText(requireContext(), msg, Toast.LENGTH_LONG).show()
    }
}
