package app.navigation.ui.screens

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.liveData
import app.location.sync.EngineRepo
import com.tortafen.engine.EngineService
import com.tortafen.engine.repo.EngineDataRepo
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Supplies the in-navigation texts (road names and distances) and the two group flags that the
 * in-navigation screen binds, and the engine data and reroute messages it observes.
 */
class EngineViewModel(val repo: EngineDataHolder) : ViewModel(), KoinComponent {

    val engineRepo: EngineRepo by inject()

    /**
     * The screen swaps in the holder's current LiveData when it resumes.
     */
    var engineData: LiveData<EngineDataRepo> = repo.engineData
    /**
     * The builder runs when the first observer becomes active. If EngineService is not initialised
     * by then, nothing is emitted and the value stays unset.
     */
    val rerouteState = liveData {
        if (EngineService.hasInit()) {
            emitSource(EngineService.instance.messageCallbackValue)
        }
    }

    val nextTurnRoadName = MutableLiveData<String>()
    val secondTurnRoadName = MutableLiveData<String>()
    val secondTurnDistance = MutableLiveData<String>()
    val currentRoadName = MutableLiveData<String>()
    val nextTurnDistance = MutableLiveData<String>()
    val costDistance = MutableLiveData<String>()

    /**
     * Shows the primary group; starts as true.
     */
    val settingsState = MutableLiveData<Boolean>(true)
    val secondRoadGroupVisible = MutableLiveData<Boolean>()

    /**
     * Always builds an EngineViewModel, whatever modelClass asks for. The cast is unchecked.
     */
    class Factory(private val engineDataRepo: EngineDataHolder) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return EngineViewModel(engineDataRepo) as T
        }
    }
}
