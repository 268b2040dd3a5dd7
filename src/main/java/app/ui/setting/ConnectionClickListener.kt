/*
 * A tap moves the settings fragment's NavController along
 * action_nav_setting_to_settingGpsFragment.
 */
package app.ui.setting

import android.view.View
import androidx.navigation.fragment.findNavController
import com.dalratix.tngr.R
import com.tortafen.yamaha.ui.setting.SettingMainFragment

/**
 * Opens the GPS settings screen (button 3).
 */
class ConnectionClickListener(private val fragment: SettingMainFragment) : View.OnClickListener {
    /**
     * A quick second tap can throw IllegalArgumentException once the current destination no longer
     * has this action.
     */
    override fun onClick(v: View?) {
        fragment.findNavController().navigate(R.id.action_nav_setting_to_settingGpsFragment)
    }
}
