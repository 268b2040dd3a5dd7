package app.setting.ui;

import com.crystal.crystalrangeseekbar.interfaces.OnSeekbarFinalValueListener;
import com.tortafen.yamaha.ui.setting.SettingOilReminderFragment;

/**
 * Takes the reminder days where the days seek bar was let go and shows them.
 */
public final class DaysSeekbarListener implements OnSeekbarFinalValueListener {
    public final SettingOilReminderFragment fragment;

    public DaysSeekbarListener(SettingOilReminderFragment settingOilReminderFragment) {
        this.fragment = settingOilReminderFragment;
    }

    @Override
    public final void finalValue(Number value) {
        fragment.setDays(value.intValue());
        fragment.getBinding().currentDaysText.setText(String.valueOf(fragment.getDays()));
    }
}
