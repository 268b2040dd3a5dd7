package app.navi.core.ui.setting

import android.content.Context
import android.widget.RadioGroup
import androidx.core.content.edit
import com.tortafen.engine.EngineService
import com.tortafen.engine.EngineSettings
import com.tortafen.engine.emnu.RoadSpeedLimitEnum
import com.tortafen.yamaha.ui.setting.SettingOverSpeedFragment

/**
 * Stores the chosen margin over the road speed limit (pref "RoadSpeedLimit"; buttons 0, 1 and 2
 * are 0, 5 and 10 km/h) and hands it to the engine once it runs.
 */
class OverSpeedDistanceListener(private val fragment: SettingOverSpeedFragment) :
    RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        val limit = when (fragment.roadSpeedWrapper.buttons.indexOfFirst { it.id == checkedId }) {
            0 -> RoadSpeedLimitEnum.SPEED_0KM
            1 -> RoadSpeedLimitEnum.SPEED_5KM
            2 -> RoadSpeedLimitEnum.SPEED_10KM
            else -> return
        }
        fragment.requireContext().getSharedPreferences("profile", Context.MODE_PRIVATE).edit {
            putString("RoadSpeedLimit", limit.name)
        }
        EngineService.onEngineReady {
            EngineSettings.RoadSpeedLimit.setShowRoadLimitRuleRingType(limit)
        }
    }
}
