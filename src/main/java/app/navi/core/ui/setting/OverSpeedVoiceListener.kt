package app.navi.core.ui.setting

import android.content.Context
import android.widget.RadioGroup
import androidx.core.content.edit
import com.tortafen.engine.EngineService
import com.tortafen.engine.EngineSettings
import com.tortafen.engine.emnu.OverSpeedLimitEnum
import com.tortafen.yamaha.ui.setting.SettingOverSpeedFragment

/**
 * Stores the chosen over-speed reminder type (pref "OverSpeedLimitEnum") and hands it to the
 * engine once it runs. Button 0 is the voice reminder, 1 no reminder and 2 the ring only, the
 * same mapping the screen restores from.
 */
class OverSpeedVoiceListener(private val fragment: SettingOverSpeedFragment) :
    RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        val type = when (fragment.voiceTipsWrapper.buttons.indexOfFirst { it.id == checkedId }) {
            0 -> OverSpeedLimitEnum.REMIND_LIMIT_SPEED_BY_VOICE
            1 -> OverSpeedLimitEnum.REMIND_LIMIT_SPEED_BY_NOT_REMIND
            2 -> OverSpeedLimitEnum.REMIND_LIMIT_SPEED_BY_ONLY_RING
            else -> return
        }
        fragment.requireContext().getSharedPreferences("profile", Context.MODE_PRIVATE).edit {
            putString("OverSpeedLimitEnum", type.name)
        }
        EngineService.onEngineReady {
            EngineSettings.SpeedRemindVoiceType.setTipsType(type)
        }
    }
}
