package app.setting.ui;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.tortafen.yamaha.ui.setting.SettingOilReminderFragment;

/**
 * Stores the custom reminder distance and days (prefs "distance" and "days", as strings) and has
 * the reminder reload them. While the default values are in use the button only looks disabled,
 * so a tap then stores nothing.
 */
public final class ApplyClickListener implements View.OnClickListener {
    public final SettingOilReminderFragment fragment;

    public ApplyClickListener(SettingOilReminderFragment settingOilReminderFragment) {
        this.fragment = settingOilReminderFragment;
    }

    @Override
    public final void onClick(View view) {
        if (fragment.getUseDefault()) {
            return;
        }
        fragment.requireContext().getSharedPreferences("profile", Context.MODE_PRIVATE)
                .edit()
                .putString("distance", String.valueOf(fragment.getDistance()))
                .putString("days", String.valueOf(fragment.getDays()))
                .apply();
        fragment.startDistanceTracking();
        Toast.makeText(fragment.requireContext(), "設定完成", Toast.LENGTH_SHORT).show();
    }
}
