package app.setting.ui;

import com.crystal.crystalrangeseekbar.interfaces.OnSeekbarFinalValueListener;
import com.tortafen.yamaha.ui.setting.SettingOilReminderFragment;

/**
 * Takes the reminder distance where the distance seek bar was let go and shows it.
 */
public final class DistanceSeekbarListener implements OnSeekbarFinalValueListener {
    public final SettingOilReminderFragment fragment;

    public DistanceSeekbarListener(SettingOilReminderFragment settingOilReminderFragment) {
        this.fragment = settingOilReminderFragment;
    }

    @Override
    public final void finalValue(Number value) {
        fragment.setDistance(value.intValue());
        fragment.showDistance(fragment.getBinding().textCurrentDistance, fragment.getDistance());
    }
}
