package app.ui.setting

import android.content.Context
import android.widget.CompoundButton
import androidx.core.content.edit
import com.tortafen.yamaha.ui.setting.SettingEcallFragment

/**
 * Stores whether the emergency contact is told of an accident (pref "Ecall").
 */
class EcallSwitchListener(private val fragment: SettingEcallFragment) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        fragment.requireContext().getSharedPreferences("profile", Context.MODE_PRIVATE).edit {
            putBoolean("Ecall", isChecked)
        }
    }
}
