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
 * Supplies the route-type texts, title, label and flags that the destination screen observes and
 * the click listeners read.
 */
class EngineViewModel(private val engineDataRepo: EngineDataHolder) : ViewModel(), KoinComponent {

    private val koinLazy = inject<EngineRepo>()

    private val engineData: LiveData<EngineDataRepo> = engineDataRepo.engineData
    /**
     * The builder runs when the first observer becomes active. If EngineService is not initialised
     * by then, nothing is emitted and the value stays unset.
     */
    val messageCount = liveData {
        if (EngineService.hasInit()) {
            emitSource(EngineService.instance.messageCallbackValue)
        }
    }

    private val mutableTitle = MutableLiveData<String>()
    private val mutableSubtitle = MutableLiveData<String>()
    private val mutableRouteTypeZero = MutableLiveData<String>()
    private val mutableRouteTypeOne = MutableLiveData<String>()
    private val mutableRouteTypeTwo = MutableLiveData<String>()
    private val mutableLabel = MutableLiveData<String>()

    /**
     * Starts as true, so DestinationClickListener takes the enable branch until the flag is
     * changed.
     */
    private val mutableFlagPrimary = MutableLiveData<Boolean>(true)
    private val mutableFlagSecondary = MutableLiveData<Boolean>()


    val title: LiveData<String> = mutableTitle
    val subtitle: LiveData<String> = mutableSubtitle
    val routeTypeZeroLive: LiveData<String> = mutableRouteTypeZero
    val routeTypeOneLive: LiveData<String> = mutableRouteTypeOne
    val routeTypeTwoLive: LiveData<String> = mutableRouteTypeTwo
    val label: LiveData<String> = mutableLabel

    val flagPrimary: LiveData<Boolean> = mutableFlagPrimary
    val flagSecondary: LiveData<Boolean> = mutableFlagSecondary

    /**
     * Always builds an EngineViewModel, whatever modelClass asks for. The cast is unchecked.
     */
    class Factory(private val engineDataRepo: EngineDataHolder) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            return EngineViewModel(engineDataRepo) as T
        }
    }
}
