package app.main.core.ui.map

import androidx.lifecycle.viewModelScope
import app.location.MapViewModel
import app.location.RainAreaFetchCoroutine
import com.tortafen.engine.EngineService
import java.util.TimerTask
import kotlinx.coroutines.launch

/**
 * The map's periodic refresh (every 5 s): once refreshIntervalSeconds have passed since the last
 * update, the rain state of the town the rider is in is fetched again. Without a running engine
 * the town is not known and nothing is fetched.
 */
class RefreshTimerTask(private val viewModel: MapViewModel) : TimerTask() {
    override fun run() {
        if (!EngineService.hasInit()) return
        val now = System.currentTimeMillis()
        if (now - viewModel.lastUpdateTime < viewModel.refreshIntervalSeconds * 1000L) return
        val town = EngineService.instance.engineData.value?.cityAdminName ?: return
        viewModel.lastUpdateTime = now
        viewModel.viewModelScope.launch { RainAreaFetchCoroutine(viewModel, town).fetch() }
    }
}
