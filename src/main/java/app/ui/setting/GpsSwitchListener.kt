package app.ui.setting

import android.content.Context
import android.widget.CompoundButton
import android.widget.Switch
import androidx.core.content.edit
import com.tortafen.yamaha.ui.setting.SettingGpsFragment

/**
 * Stores a GPS switch under its setting's enum name in "profile", where the screen reads it back.
 */
class GpsSwitchListener(private val fragment: SettingGpsFragment) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        val setting = fragment.gpsSettingWrapper.getSettingType(buttonView as Switch)
        fragment.requireContext().getSharedPreferences("profile", Context.MODE_PRIVATE).edit {
            putBoolean(setting.name, isChecked)
        }
    }
}
