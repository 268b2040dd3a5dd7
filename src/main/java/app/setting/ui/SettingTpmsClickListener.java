/*
 * Click listener that sends the stored SettingMainFragment to the tire pressure settings screen
 * using action_nav_setting_to_SettingTpmsFragment.
 */
package app.setting.ui;

import android.view.View;

import com.tortafen.yamaha.ui.setting.SettingMainFragment;
import com.dalratix.tngr.R;

import app.ui.helpers.UiHelpers;

public final class SettingTpmsClickListener implements View.OnClickListener {
    public final SettingMainFragment fragment;

    public SettingTpmsClickListener(SettingMainFragment settingMainFragment) {
        this.fragment = settingMainFragment;
    }

    @Override
    public final void onClick(View view) {
        SettingMainFragment settingMainFragment = this.fragment;
        int i = SettingMainFragment.INIT_MARKER;
        // The clicked view is not consulted; the fragment field is both the source and the
        // receiver handed to UiHelpers.navigateTo.
        UiHelpers.navigateTo(settingMainFragment, "this$0", settingMainFragment, R.id.action_nav_setting_to_SettingTpmsFragment);
    }
}
