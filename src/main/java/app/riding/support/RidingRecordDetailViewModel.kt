/*
 * Backs the riding record detail screen: it republishes the tracker manager's LiveData streams,
 * emits start and stop events through one shared flow, and exposes engine data. Sensor trackers
 * come lazily from Koin; the other sources are passed into the constructor.
 */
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
@OptIn(InternalCoroutinesApi::class)
class RidingRecordDetailViewModel(
    val dataRepo: RidingTrackerComponent,
    val engineDataRepo: EngineDataHolder,
) : ViewModel(), KoinComponent {

    /**
     * Resolved from Koin on first access, not at construction.
     */
    val accelerationSensor by inject<SpeedSensorTracker>()
    val inclinationSensor by inject<TiltSensorTracker>()
    /**
     * Reads the manager's tracking flag afresh on each call.
     */
    fun isFeatureEnabled(): Boolean = dataRepo.ridingTrackerManager.isTracking

    /**
     * These fields capture the manager's LiveData instances once, at construction.
     */
    var ridingTime: LiveData<String> = dataRepo.ridingTrackerManager.activeTextLive
    var totalTime: LiveData<String> = dataRepo.ridingTrackerManager.elapsedTextLive
    var totalDistance: LiveData<Float> = dataRepo.ridingTrackerManager.distanceLive
    var speed: LiveData<Int> = dataRepo.ridingTrackerManager.speedLive
    var avgSpeed: LiveData<Int> = dataRepo.ridingTrackerManager.averageSpeedLive
    var maxSpeed: LiveData<String> = dataRepo.ridingTrackerManager.altitudeLive
    var deviceState: LiveData<Float> = dataRepo.ridingTrackerManager.accelerationLive
    var ridingState: LiveData<Float> = dataRepo.ridingTrackerManager.sensorLive
    var triggerClick: LiveData<Boolean> = dataRepo.ridingTrackerManager.readyLive

    /**
     * Created with no replay or buffer, so emit suspends until every current collector takes the
     * value, and values sent with no collectors are lost.
     */
    var actionFlow: MutableSharedFlow<Boolean> = MutableSharedFlow()

    // Same flow instance, typed as read-only
    var recordingEvents: SharedFlow<Boolean> = actionFlow

    /** Tells the collectors of recordingEvents that recording has started. */
    suspend fun trackRiding() = EmitTrueLambda(this)()

    /** Tells the collectors of recordingEvents that recording has stopped. */
    suspend fun stopRiding() = EmitFalseLambda(this)()

    var speedCamera: LiveData<EngineDataRepo> = engineDataRepo.engineData
}
