package app.riding.support

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.navigation.ui.screens.EngineDataHolder
import com.tortafen.engine.repo.EngineDataRepo
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

@FlowPreview
@InternalCoroutinesApi
class RidingRecordDetailViewModel(
    val dataRepo: RidingTrackerComponent,
    val engineDataRepo: EngineDataHolder,
) : ViewModel(), KoinComponent {

    /**
     * Both trackers are resolved from Koin on first access, not at construction.
     */
    val speedSensorTracker by inject<SpeedSensorTracker>()
    val tiltSensorTracker by inject<TiltSensorTracker>()
    /**
     * Asks the tracker manager on every call; the answer is not cached.
     */
    fun isFeatureEnabled(): Boolean = dataRepo.trackerManager.isFeatureEnabled()

    var rideName: LiveData<String> = dataRepo.trackerManager.activeTextLive
    var rideDate: LiveData<String> = dataRepo.trackerManager.elapsedTextLive
    var rideDistance: LiveData<Float> = dataRepo.trackerManager.distanceLive
    var rideDuration: LiveData<Int> = dataRepo.trackerManager.speedLive
    var rideSpeed: LiveData<Int> = dataRepo.trackerManager.averageSpeedLive
    var rideLocation: LiveData<String> = dataRepo.trackerManager.altitudeLive
    var rideAltitude: LiveData<Float> = dataRepo.trackerManager.accelerationLive
    var rideTemperature: LiveData<Float> = dataRepo.trackerManager.sensorLive
    var rideShared: LiveData<Boolean> = dataRepo.trackerManager.readyLive

    /**
     * No replay and no buffer: emit suspends until every collector takes the value, and a value
     * sent with no collector is dropped.
     */
    var actionFlow: MutableSharedFlow<Boolean> = MutableSharedFlow()

    // Same flow instance, typed as read-only
    var actionFlowReadOnly: SharedFlow<Boolean> = actionFlow

    /**
     * Exposed as the holder's own LiveData, so observers see its updates directly.
     */
    var engineData: LiveData<EngineDataRepo> = engineDataRepo.engineData
}
