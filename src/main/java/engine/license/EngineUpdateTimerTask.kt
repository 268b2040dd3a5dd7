/*
 * Each timer tick counts down a shared GPS interval, drives the native engine's timer and GPS
 * state and, when enabled with a callback set, packs route, guidance, camera and position data
 * into one EngineDataRepo for that callback. Every run subtracts core.intervalMillis from
 * AppDiExtensions.gpsIntervalMillis, which other code also writes, so the countdown is only
 * accurate if the task is scheduled at that interval. The remaining manager is refreshed before
 * its arrival time, remaining time and distance are read, and all values come from static engine
 * accessors read in sequence on the timer thread.
 */
package engine.license

import com.tortafen.engine.KwEngineCore
import com.tortafen.engine.KwEngineJni
import com.tortafen.engine.extension.merge
import com.tortafen.engine.repo.EngineDataRepo
import com.tortafen.engine.sdk.CoreRouter
import com.tortafen.engine.sdk.MapApi
import com.tortafen.engine.sdk.MapUiApi
import com.tortafen.engine.sdk.PathManager
import com.tortafen.engine.sdk.RemainingManager
import com.tortafen.engine.sdk.SpeedCameraManager
import com.tortafen.engine.sdk.SpeedDigit

import app.engine.di.extensions.AppDiExtensions

import java.util.TimerTask

import kotlin.math.ceil

class EngineUpdateTimerTask(
    val core: KwEngineCore
) : TimerTask() {

    override fun run() {
        // Count down the remaining time and report it to the engine in whole seconds.
        AppDiExtensions.gpsIntervalMillis -= core.intervalMillis
        // Clamp at zero so an overshoot, e.g. 300 ms left minus a 1000 ms interval, stores 0
        // instead of -700.
        if (AppDiExtensions.gpsIntervalMillis <= 0L) {
            AppDiExtensions.gpsIntervalMillis = 0L
        }
        // The engine's UI timer is skipped while GPS updates are paused, but the GPS activity
        // value below is still reported.
        if (!LocationUpdater.gpsPaused) {
            KwEngineJni.UI_OnTimer()
        }
        // Rounds up to whole seconds: 1500 ms reports 2, 1 ms reports 1, and 0 ms reports 0.
        KwEngineJni.GPS_Android_SetActive(ceil(AppDiExtensions.gpsIntervalMillis / 1000.0).takeIf { it != 0.0 }?.toInt() ?: 0)


        if (KwEngineCore.isEnabledByDefault) {
            core.timerCallback?.apply {
                // Must run before the three reads below so they reflect this tick rather than the
                // previous one.
                core.remainingManager.update()

                val leftTime = core.remainingManager.getArrivalTime()
                val remainingTime = core.remainingManager.getRemainTime()
                val remainingDistance = core.remainingManager.getRemainDistance()

                with(PathManager.Guidance) {
                    val firstInfo = RemainingManager.DistanceInfo(nextTurnDistance)
                    val secondInfo = RemainingManager.DistanceInfo(secondTurnDistance)
                    val nextTurn = nextRouteTurn
                    // Missing road names become empty strings so the repo never receives null for
                    // them.
                    val nextRoadName = getNextTurnRoadName() ?: ""
                    val secondRoadName = getSecondTurnRoadName() ?: ""
                    val showSecond = isSecondTurnVisibility

                    with(KwEngineCore.getSectionCameraInfo()) {
                        val layCam = SpeedCameraManager.getLayCam()
                        // The section camera's presence and remaining distance are merged with the
                        // lay camera to produce the camera type, distance and digit.
                        val (cameraType, cameraDistance, cameraDigit) =
                            layCam.merge(hasSectionCamera, sectionCameraRemainingDistance)

                        val speedLimit = layCam.speedLimit
                        // Inverted so the repo carries true when route guidance is not enabled.
                        val guidanceDisabled = !CoreRouter.isRouteGuideEnable()

                        val adminName = MapUiApi.getCarPositionAdminName()
                        val houseNo = MapUiApi.getCarPositionHouseNumber() ?: ""

                        val currentSpeed = SpeedDigit.currentSpeed
                        val roadName = MapApi.getCurrentMapInfo().roadName
                        val roadSpeed = KwEngineJni.MM_GetCurrentRoadSpeed()

                        // The label is needed because the nested with blocks change the receiver;
                        // this@apply is the timer callback.
                        this@apply.onTimerUpdate(
                            EngineDataRepo(
                                roadSpeed,
                                speedLimit,
                                roadName,
                                currentSpeed,
                                leftTime,
                                remainingTime,
                                remainingDistance,
                                nextRoadName,
                                nextTurn,
                                secondRoadName,
                                firstInfo,
                                secondInfo,
                                cameraDistance,
                                cameraType,
                                cameraDigit,
                                hasSectionCamera,
                                sectionCameraAverageSpeed,
                                sectionCameraRemainingDistance,
                                sectionIsTunnelMode,
                                sectionIsSpeeding,
                                sectionTunnelRemindTime,
                                sectionSuccessPassTunnel,
                                showSecond,
                                guidanceDisabled,
                                adminName,
                                houseNo
                            )
                        )
                    }
                }
            }
        }
    }
}
