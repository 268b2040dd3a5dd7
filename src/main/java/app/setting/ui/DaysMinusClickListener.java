package app.setting.ui;

import android.view.View;

import com.tortafen.yamaha.ui.setting.SettingOilReminderFragment;

import app.databinding.AbstractDistanceSettingsBinding;

/**
 * Lowers the reminder days by one step. While the default values are in use the button only looks
 * disabled, so a tap then changes nothing.
 */
public final class DaysMinusClickListener implements View.OnClickListener {
    public final SettingOilReminderFragment fragment;

    public DaysMinusClickListener(SettingOilReminderFragment settingOilReminderFragment) {
        this.fragment = settingOilReminderFragment;
    }

    @Override
    public final void onClick(View view) {
        if (fragment.getUseDefault()) {
            return;
        }
        AbstractDistanceSettingsBinding binding = fragment.getBinding();
        // The seek bar keeps the value on its range and steps; the fragment takes it back from there.
        binding.daysSeekBar.setMinStartValue(fragment.getDays() - OilReminderSteps.DAYS_STEP);
        binding.daysSeekBar.apply();
        fragment.setDays(binding.daysSeekBar.getSelectedMinValue().intValue());
        binding.currentDaysText.setText(String.valueOf(fragment.getDays()));
    }
}
