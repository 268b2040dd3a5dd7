package app.setting.ui;

import android.content.Context;
import android.widget.CompoundButton;

import com.tortafen.yamaha.ui.setting.SettingOilReminderFragment;

/**
 * Switches between the default oil reminder and the custom one. The choice is stored at once
 * (pref "default") and the reminder reloads its settings; the controls follow the switch.
 */
public final class DefaultCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingOilReminderFragment fragment;

    public DefaultCheckedListener(SettingOilReminderFragment settingOilReminderFragment) {
        this.fragment = settingOilReminderFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        fragment.setUseDefault(isChecked);
        fragment.requireContext().getSharedPreferences("profile", Context.MODE_PRIVATE)
                .edit()
                .putBoolean("default", isChecked)
                .apply();
        fragment.updateControlsState();
        fragment.startDistanceTracking();
    }
}
