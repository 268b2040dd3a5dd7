/*
 * On each EngineDataRepo update, rebuilds the navigation view model's UI state from the engine
 * data and from the global guidance and engine objects. The speed event is chosen first but
 * published last. In between, it sets the turn icons, the cross or junction view state, the speed
 * camera summary, the section camera info, the rain flag, the road and trip banner, and the
 * current location.
 */
package app.location

import androidx.lifecycle.Observer
import app.core.feature.navigation.speed.NavigationSpeedEvent
import app.location.sync.EngineRepo
import app.ui.map.turn.TurnUiState
import com.tortafen.engine.model.ExtModeEnum
import com.tortafen.engine.repo.EngineDataRepo
import com.tortafen.engine.route.NavigationRoute
import com.tortafen.engine.sdk.PathManager
import com.tortafen.yamaha.ui.map.MapFragment
import common.ext.formatDistance
import common.ext.toSpeedState
import shared.state.CameraState
import shared.state.RouteInfoState
import shared.state.SpeedState
import shared.state.WeatherState
import app.guidance.TurnIconMapper

class MapSpeedObserver(private val mapFragment: MapFragment) : Observer<EngineDataRepo> {
    override fun onChanged(it: EngineDataRepo) {
        with(mapFragment) {
            navViewModel.run {
                // The section camera info decides the first branch; the same info is built again
                // further down for mutableSectionCameraInfo.
                val sectionCameraInfo = MapViewModel.buildSectionCameraInfo(it)
                // An active section camera takes priority over a point speed camera, and a point
                // speed camera takes priority over plain standby. Within a section, tunnel mode
                // selects the tunnel event.
                val event = if (sectionCameraInfo.isActive) {
                    if (it.sectionIsTunnelMode) {
                        NavigationSpeedEvent.TunnelCameraStandBy(
                            remainingSecond = it.sectionTunnelRemindTime.toString(),
                            speedLimit = it.currentRoadSpeedLimit.toString(),
                            currentSpeed = it.currentSpeed.toString(),
                            isSpeeding = it.sectionSuccessPassTunnel
                        )
                    } else {
                        // The remaining distance goes through toInt() before it becomes text, so
                        // any fraction is dropped; for example, 812.7 gives "812".
                        NavigationSpeedEvent.SpeedCameraStandByWithSection(
                            speedLimit = it.currentRoadSpeedLimit.toString(),
                            averageSpeed = it.sectionCameraAverageSpeed.toString(),
                            remainingDistance = it.sectionCameraRemainingDistance.toInt().toString()
                        )
                    }
                } else if (it.showSpeedCamera) {
                    // The distance text has its unit word removed, so "350公尺" becomes "350".
                    NavigationSpeedEvent.SpeedCameraWithDistanceStandBy(
                        currentSpeedLimit = it.currentRoadSpeedLimit.toString(),
                        currentSpeed = it.currentSpeed.toString(),
                        distance = it.speedCameraDistance.toString().replace("公尺", ""),
                        speedCameraTypeName = it.speedCameraTypeName
                    )
                } else {
                    NavigationSpeedEvent.SpeedCameraStandBy(
                        currentSpeedLimit = it.currentRoadSpeedLimit.toString(),
                        currentSpeed = it.currentSpeed.toString()
                    )
                }
                // Turn icons come from the static state in PathManager.Guidance, not from the
                // engine data passed in, and are mapped through TurnIconMapper.
                mutableSegmentState.value = TurnUiState(
                    onNextTurnImageUpdate = TurnIconMapper.map(PathManager.Guidance.nextRouteTurn),
                    onSecondTurnImageUpdate = TurnIconMapper.map(PathManager.Guidance.secondRouteTurn)
                )
                // Only evaluated in navigation mode while isNavigating is false; every other
                // case gets an empty SpeedState.
                mutableCameraInfo.value =
                    if (isNavigationMode && !isNavigating) {
                        // Junction views are chosen by the ExtModeEnum ordinal
                        when (ExtModeEnum.parsing(navigationController.engine.kwEngineCore.extMode).ordinal) {
                            1 -> {
                                navigationController.engine.kwEngineCore.checkCrossView()
                                    .toSpeedState()
                            }
                            6 -> {
                                navigationController.engine.kwEngineCore.checkJunctionView()
                                    .toSpeedState()
                            }
                            else -> {
                                SpeedState()
                            }
                        }
                    } else {
                        SpeedState()
                    }
                // CameraState takes its arguments by position: the visibility flag, the over-limit
                // value, the camera distance, the camera type name, and the road limit with a "km"
                // suffix (for example, 50 gives "50km").
                mutableRouteSummary.value = CameraState(
                    it.showSpeedCamera,
                    it.layCamOverSpeedLimit.toString(),
                    it.speedCameraDistance.toString(),
                    it.speedCameraTypeName,
                    "${it.currentRoadSpeedLimit}km"
                )
                mutableSectionCameraInfo.value = MapViewModel.buildSectionCameraInfo(it)
                // Outside navigation mode the guidance value is left as it was; in it, it rains on
                // the route when the weather worker found raining towns on it. Set before the lane
                // info, whose observer shows it on the navigation banner.
                if (isNavigationMode) {
                    mutableGuidance.value = WeatherState(repoLazy.value.townNames.isNotEmpty())
                }
                // Unit words are rewritten for display, so "1.2公里" becomes "1.2 km"; the second
                // turn distance uses formatDistance instead. The current road text joins city,
                // road name and house number with no separator. navMode comes from
                // NavigationRoute.isNavigationMode() rather than the view model's
                // isNavigationMode. isLineMode casts repoLazy.value to EngineRepo, which throws if
                // the value is another type.
                mutableLaneInfo.value = RouteInfoState(
                    distanceToNextTurn = it.nextTurnDistanceInfo.toString()
                        .replace("公尺", " m")
                        .replace("公里", " km"),
                    nextRd = it.nextTurnRoadName,
                    curRd = "${it.cityAdminName}${it.currentRoadName}${it.houseNumber}",
                    secondNextRd = it.secondTurnRoadName,
                    distanceToSecondNextTurn = it.secondTurnDistanceInfo.toString().formatDistance(),
                    currentSpeed = "${it.currentSpeed}km",
                    distanceToDest = it.costDistance.value,
                    totalDistUnit = it.costDistance.displayUnit,
                    currentTime = it.costTime,
                    destTime = it.arrivalTime,
                    navMode = if (NavigationRoute.isNavigationMode()) "導航中" else "Free Navi",
                    gpsState = if (navigationController.location.gpsManager.isGpsActive) "定位成功" else "定位中...",
                    isLineMode = (repoLazy.value as EngineRepo).enabled
                )
                mutableLocation.value = currentLocation()
                // mutableNearby receives the speed event chosen at the top only after every other
                // state for this update has been set.
                mutableNearby.value = event
            }
        }
    }


}
