/*
 * Holds the map screen's state as pairs of a mutable LiveData written from this package and a
 * read-only view exposed to the UI, plus navigation flags, timers and the group member list.
 * Collaborators come lazily from Koin, and engine LiveData are bridged with liveData builders.
 * Group info loads through launchFetchGroupInfoCoroutine, whose extension function fills members
 * and groupLoaded, and the network relay subscription lives until onCleared.
 */
package app.location

import android.app.Application
import android.location.Location
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.location.sync.EngineRepo
import app.location.sync.WeatherTownIndex
import app.ui.map.turn.TurnUiState
import app.core.feature.navigation.speed.NavigationSpeedEvent
import app.permission.PermissionLocationManager
import app.route.map.ErrorLogConsumer
import app.util.NetWorkUtil
import com.tortafen.engine.EngineService
import com.tortafen.engine.manager.RouteWayPointManager
import com.tortafen.engine.repo.EngineDataRepo
import com.tortafen.engine.route.NavigationRoute
import com.tortafen.yamaha.manager.FetchingWeatherTownListWorker
import com.tortafen.yamaha.model.GetGroupInfoResponse
import com.tortafen.yamaha.model.Member
import common.util.addTo
import common.ext.lastLocation
import core.navigation.NavigationController
import io.reactivex.disposables.CompositeDisposable
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import shared.state.RouteInfoState
import shared.state.CameraState
import shared.state.SectionCameraInfo
import shared.state.SpeedState
import shared.state.WeatherState
import java.util.ArrayList
import java.util.Objects
import java.util.Timer
import kotlinx.coroutines.launch
import com.tortafen.yamaha.model.GetGroupInfoRequest

/**
 * Takes the repository as a constructor argument and its other collaborators from Koin, which is
 * why it implements KoinComponent.
 */
class MapViewModel(application: Application, mapDataRepo: MapDataRepository) :
    AndroidViewModel(application),
    KoinComponent {

    internal val mapRepo: MapDataRepository

    /**
     * Resolved from Koin on the first read of value; SYNCHRONIZED lets only one thread run the
     * initialisation, so concurrent first reads share one instance.
     */
    internal val repoLazy: Lazy<EngineRepo> = inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    internal val settingsLazy: Lazy<WeatherTownIndex> = inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    private val locationLazy: Lazy<PermissionLocationManager> = inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    private val navigationLazy: Lazy<NavigationController> = inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    /**
     * Starts as an empty list; after a successful group fetch it holds the response's members,
     * possibly null, whose distances applyMemberLocations has already filled in.
     */
    var members: List<Member>? = ArrayList()

    private val groupInfoData = MutableLiveData<GetGroupInfoResponse>()
    val groupInfo: LiveData<GetGroupInfoResponse>
        get() = groupInfoData

    internal val mutableGroupLoaded = MutableLiveData<Boolean>()
    val groupLoaded: LiveData<Boolean>
        get() = mutableGroupLoaded

    internal val mutableNavigating = MutableLiveData<Boolean>()
    val navigatingData: LiveData<Boolean>
        get() = mutableNavigating

    var zoomLevel = 3.0f
    var keyword = ""

    var refreshTimer: Timer? = null
    var routeTimer: Timer? = null
    /**
     * Fifteen minutes in seconds: 15 * 60 = 900.
     */
    internal val refreshIntervalSeconds = 15 * 60


    internal var lastUpdateTime: Long = 0

    private val disposables = CompositeDisposable()

    /**
     * The relay subscription goes into disposables so onCleared can end it; its values go to
     * LoadingStateConsumer and its errors to ErrorLogConsumer.
     */
    init {
        mapRepo = mapDataRepo
        NetWorkUtil.relay()
            .subscribe(LoadingStateConsumer(this), ErrorLogConsumer)
            .addTo(this.disposables)
    }

    var navigating = false

    var navigatingOverride = false

    /**
     * True when either flag is set, so clearing navigating alone still reports navigating while
     * navigatingOverride is on.
     */
    val isNavigating: Boolean
        get() = navigatingOverride || navigating

    /**
     * Set by applyMemberLocations from the matching member's title; it keeps its old value when no
     * member matches the token.
     */
    var isLeader = false
        set

    override fun onCleared() {
        disposables.dispose()
    }


    /**
     * The builder starts once an observer becomes active and then mirrors the engine service's
     * engineData source.
     */
    val engineData: LiveData<EngineDataRepo> = liveData {
        emitSource(EngineService.Companion.getInstance().engineData)
    }

    /**
     * If the engine is not initialised when the block runs, nothing is emitted and this LiveData
     * holds no value.
     */
    var messageCallback: LiveData<Int> = liveData {
        if (EngineService.Companion.hasInit())
            emitSource(EngineService.Companion.getInstance().messageCallbackValue)
    }

    internal val mutableSegmentState = MutableLiveData<TurnUiState>()
    val segmentState: LiveData<TurnUiState>
        get() = mutableSegmentState

    internal val mutableCameraInfo = MutableLiveData<SpeedState>()
    val cameraInfo: LiveData<SpeedState>
        get() = mutableCameraInfo

    internal val mutableStatusText = MutableLiveData<String>()

    internal val mutableRouteSummary = MutableLiveData<CameraState>()

    internal val mutableLaneInfo = MutableLiveData<RouteInfoState>()
    val laneInfo: LiveData<RouteInfoState>
        get() = mutableLaneInfo


    /**
     * Until the engine is initialised, the last location of the phone location source is used;
     * the result may be null.
     */
    fun currentLocation(): Location? {
        var location: Location? = null
        if (!EngineService.Companion.hasInit())
            // Before engine init this is the latest value of the permission manager's location
            // LiveData, null if none has arrived yet.
            location = locationLazy.value.locationLiveData.value
        else
            location = EngineService.Companion.getInstance().lastLocation()
        return location
    }

    internal val mutableSectionCameraInfo = MutableLiveData<SectionCameraInfo>()

    internal val mutableGuidance = MutableLiveData<WeatherState>()
    val guidance: LiveData<WeatherState>
        get() = mutableGuidance

    internal val mutableTrafficVisible = MutableLiveData<Boolean>()

    internal val mutableLocation = MutableLiveData<Location?>()
    val location: LiveData<Location?>
        get() = mutableLocation

    internal val mutableNearby = MutableLiveData<NavigationSpeedEvent>()
    val nearby: LiveData<NavigationSpeedEvent>
        get() = mutableNearby


    val navigationController: NavigationController
        get() = navigationLazy.value

    val isNavigationMode: Boolean
        get() {
            // reading the controller also resolves the injected dependency
            Objects.requireNonNull(navigationController.routeHandler)
            // The answer comes from NavigationRoute's static state, not from the navigating or
            // navigatingOverride flags.
            return NavigationRoute.isNavigationMode()
        }

    /**
     * Fetches the group once, on the main thread (fetchGroupInfo sets LiveData values).
     */
    fun launchFetchGroupInfoCoroutine(request: GetGroupInfoRequest?, userToken: String) {
        // The coroutine is tied to viewModelScope, so it is cancelled when the ViewModel is
        // cleared; callers learn the outcome through groupLoaded rather than a return value.
        viewModelScope.launch { fetchGroupInfo(request, userToken) }
    }

    /**
     * Cancels the FetchingWeatherTownListWorker job, stops and resets the route and clears
     * waypoints; the navigating flags are left for the caller to reset.
     */
    fun stopNavigation() {
        FetchingWeatherTownListWorker.cancelWork(getApplication<Application>())
        Objects.requireNonNull(navigationController)
        NavigationRoute.stopThenResetAll()
        RouteWayPointManager.clear()
    }

    companion object {

        /**
         * Converts engine values to display strings: the remaining distance is truncated, so
         * 1234.9 becomes "1234", and the two flags become "是" or "否".
         */
        fun buildSectionCameraInfo(repo: EngineDataRepo): SectionCameraInfo {
            return SectionCameraInfo(
                repo.hasSectionCamera,
                repo.sectionCameraAverageSpeed.toString(),
                repo.sectionCameraRemainingDistance.toInt().toString(),
                if (repo.sectionIsTunnelMode) "是" else "否",
                if (repo.sectionIsSpeeding) "是" else "否",
                repo.sectionTunnelRemindTime.toString(),
                repo.sectionSuccessPassTunnel
            )
        }

        /**
         * Updates each Member in place, reading the current location once: the member whose token
         * equals memberToken gets that location and distance "0km", and its title decides
         * isLeader, while every other member's distance comes from getDistance with the same,
         * possibly null, location. A null list changes nothing.
         */
        fun applyMemberLocations(
            mapViewModel: MapViewModel,
            memberToken: String,
            members: List<Member>?
        ) {
            if (members != null) {
                val location = mapViewModel.currentLocation()
                for (member in members) {
                    if (memberToken == member.token) {
                        member.gpsLocation = location
                        member.distance = "0km"
                        mapViewModel.isLeader = member.title == "群主"
                    } else {
                        member.distance = member.getDistance(location)
                    }
                }
            }
        }
    }
}
