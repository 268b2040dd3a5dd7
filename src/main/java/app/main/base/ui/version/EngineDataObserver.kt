package app.main.base.ui.version

import androidx.lifecycle.Observer
import com.tortafen.engine.repo.EngineDataRepo
import com.tortafen.yamaha.ui.version.DebugFragment

/**
 * Shows the engine's current speed and road on the debug button while the demo runs.
 */
@OptIn(ExperimentalUnsignedTypes::class)
class EngineDataObserver(private val fragment: DebugFragment) : Observer<EngineDataRepo> {
    override fun onChanged(engineData: EngineDataRepo) {
        fragment.binding.debugButton.text =
            "除錯 " + engineData.currentSpeed + " km/h " + engineData.currentRoadName
    }
}
