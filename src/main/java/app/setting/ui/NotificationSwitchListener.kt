/*
 * Writes the switch state straight into the "profile" preferences on every change; nothing else on
 * the screen is updated here.
 */
package app.setting.ui

import android.content.Context
import android.widget.CompoundButton
import androidx.core.content.edit
import com.tortafen.yamaha.ui.setting.SettingMeterNotificationFragment

/**
 * Stores whether notifications are shown on the meter (pref "callerID").
 */
class NotificationSwitchListener(private val fragment: SettingMeterNotificationFragment) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // The core-ktx edit block applies the change asynchronously by default, since commit is
        // false unless passed.
        fragment.requireContext().getSharedPreferences("profile", Context.MODE_PRIVATE).edit {
            putBoolean("callerID", isChecked)
        }
    }
}
