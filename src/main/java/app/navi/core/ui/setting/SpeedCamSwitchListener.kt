package app.navi.core.ui.setting

import android.content.Context
import android.widget.CompoundButton
import android.widget.Switch
import androidx.core.content.edit
import com.tortafen.engine.EngineService
import com.tortafen.engine.EngineSettings
import com.tortafen.yamaha.ui.setting.SettingSpeedCamFragment

/**
 * Stores a camera switch under its camera type's name and, once the engine runs, turns that
 * camera type's warning sound on or off.
 */
class SpeedCamSwitchListener(private val fragment: SettingSpeedCamFragment) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        val cameraType = fragment.speedCamWrapper.cameraTypeFor(buttonView as Switch)
        fragment.requireContext().getSharedPreferences("profile", Context.MODE_PRIVATE).edit {
            putBoolean(cameraType.name, isChecked)
        }
        EngineService.onEngineReady {
            EngineSettings.SpeedCam.enableCameraSound(cameraType, isChecked)
        }
    }
}
