package app.setting.ui;

import android.view.View;

import com.tortafen.yamaha.ui.setting.SettingOilReminderFragment;

import app.databinding.AbstractDistanceSettingsBinding;

/**
 * Lowers the reminder distance by one step. While the default values are in use the button only looks
 * disabled, so a tap then changes nothing.
 */
public final class DistanceMinusClickListener implements View.OnClickListener {
    public final SettingOilReminderFragment fragment;

    public DistanceMinusClickListener(SettingOilReminderFragment settingOilReminderFragment) {
        this.fragment = settingOilReminderFragment;
    }

    @Override
    public final void onClick(View view) {
        if (fragment.getUseDefault()) {
            return;
        }
        AbstractDistanceSettingsBinding binding = fragment.getBinding();
        // The seek bar keeps the value on its range and steps; the fragment takes it back from there.
        binding.distanceSeekBar.setMinStartValue(fragment.getDistance() - OilReminderSteps.DISTANCE_STEP);
        binding.distanceSeekBar.apply();
        fragment.setDistance(binding.distanceSeekBar.getSelectedMinValue().intValue());
        fragment.showDistance(binding.textCurrentDistance, fragment.getDistance());
    }
}
