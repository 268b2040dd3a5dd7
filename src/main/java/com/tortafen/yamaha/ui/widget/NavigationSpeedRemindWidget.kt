/*
 * Shows one of four speed-camera reminder panels, chosen by the NavigationSpeedEvent subtype
 * passed to updateState. The panels are children of a layout inflated at construction and are
 * found lazily by ID. Each branch of updateState fills its panel's text views and icon visibility
 * from the event's fields. It then calls show() on that panel and hide() on the other three.
 * Callers push each new event through updateState, and the widget holds no state other than the
 * view references.
 */
package com.tortafen.yamaha.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.common.util.ext.hide
import app.common.util.ext.show
import app.common.util.ext.toDisplayDouble
import app.core.feature.navigation.speed.NavigationSpeedEvent
import app.core.feature.navigation.speed.NavigationSpeedEvent.SpeedCameraStandBy
import app.core.feature.navigation.speed.NavigationSpeedEvent.SpeedCameraStandByWithSection
import app.core.feature.navigation.speed.NavigationSpeedEvent.SpeedCameraWithDistanceStandBy
import app.core.feature.navigation.speed.NavigationSpeedEvent.TunnelCameraStandBy
import com.dalratix.tngr.R
import java.math.BigDecimal

class NavigationSpeedRemindWidget(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so a direct
     * findViewById here would run before the init block inflates the layout. Lazy defers each
     * lookup to its first read in updateState, when the children exist.
     */
    private val commandRemindLazy = lazy {
        findViewById<SpeedCameraRemind>(R.id.commandRemind)
    }

    private val commandRemindWithDistanceLazy = lazy {
        findViewById<SpeedCameraWithDistanceRemind>(R.id.commandRemindWithDistance)
    }

    private val sectionCameraRemindLazy = lazy {
        findViewById<SpeedSectionCameraRemind>(R.id.sectionCameraRemind)
    }

    private val tunnelCameraRemindLazy = lazy {
        findViewById<SpeedTunnelCameraRemind>(R.id.tunnelCameraRemind)
    }

    private val commandRemind by commandRemindLazy
    private val commandRemindWithDistance by commandRemindWithDistanceLazy
    private val sectionCameraRemind by sectionCameraRemindLazy
    private val tunnelCameraRemind by tunnelCameraRemindLazy

    init {
        // Attaches the layout's children to this view, and every lazy lookup above depends on this
        // having run.
        inflate(context, R.layout.widget_navigation_speed_remind, this)
    }

    /**
     * An event of any subtype not listed here matches no branch, so the widget keeps showing
     * whatever the previous call left visible.
     */
    fun updateState(state: NavigationSpeedEvent) {
        when (state) {
            /**
             * CommandCamera
             */
            is SpeedCameraStandBy -> {
                with(commandRemind) {
                    val speedingDiff = 10
                    val speedLimit = state.currentSpeedLimit
                    val currentSpeed = state.currentSpeed
                    speedLimitView.text = speedLimit
                    currentSpeedView.text = currentSpeed

                    // Speed and limit arrive as strings and are parsed with toInt, which throws
                    // NumberFormatException on non-integer text. With a limit of 50, a speed of 58
                    // gives 8, which is at most 10, so speedRemind shows. A speed of 61 gives 11,
                    // so speedingRemind shows instead.
                    val isSpeeding = currentSpeed.toInt() - speedLimit.toInt() <= speedingDiff
                    when {
                        isSpeeding -> {
                            speedRemind.visibility = View.VISIBLE
                            speedingRemind.visibility = View.INVISIBLE
                        }
                        else -> {
                            speedRemind.visibility = View.INVISIBLE
                            speedingRemind.visibility = View.VISIBLE
                        }
                    }
                }
                commandRemind.show()
                commandRemindWithDistance.hide()
                sectionCameraRemind.hide()
                tunnelCameraRemind.hide()
            }
            is SpeedCameraWithDistanceStandBy -> {
                with(commandRemindWithDistance) {
                    with(state) {
                        // A camera whose type name equals this fixed label gets a dash instead of
                        // a limit, while current speed and distance are copied as given.
                        if (speedCameraTypeName == "行車距離測速照相") {
                            speedLimitView.text = "-"
                        } else {
                            speedLimitView.text = currentSpeedLimit
                        }
                        currentSpeedView.text = currentSpeed
                        cameraDistanceView.text = distance
                    }
                }
                commandRemind.hide()
                commandRemindWithDistance.show()
                sectionCameraRemind.hide()
                tunnelCameraRemind.hide()
            }
            is SpeedCameraStandByWithSection -> {
                with(sectionCameraRemind) {
                    val currentSpeedLimit = state.speedLimit
                    // km/h
                    val currentAverageSpeed = state.averageSpeed

                    // meter
                    val remainDistancePercent = state.remainingDistance
                    speedLimitView.text = currentSpeedLimit
                    averageSpeedView.text = currentAverageSpeed
                    // remainingDistance is in metres, so dividing by 1000 gives kilometres before
                    // formatting: 1500 becomes 1.5.
                    remainingDistanceView.text =
                        BigDecimal((remainDistancePercent.toFloat() / 1000).toDouble()).toDisplayDouble().toString()
                    val speedingDiff = 10

                    // Same rule as the command camera, applied to the section's average speed
                    // instead of the instant speed. A margin of up to 10 over the limit shows
                    // sectionSpeedRemind, and anything more shows sectionSpeedingRemind.
                    val isSpeeding = currentAverageSpeed.toInt() - currentSpeedLimit.toInt() <= speedingDiff
                    when {
                        isSpeeding -> {
                            sectionSpeedRemind.visibility = View.VISIBLE
                            sectionSpeedingRemind.visibility = View.INVISIBLE
                        }
                        else -> {
                            sectionSpeedRemind.visibility = View.INVISIBLE
                            sectionSpeedingRemind.visibility = View.VISIBLE
                        }
                    }
                }
                commandRemind.hide()
                commandRemindWithDistance.hide()
                sectionCameraRemind.show()
                tunnelCameraRemind.hide()
            }
            is TunnelCameraStandBy -> {
                with(tunnelCameraRemind) {
                    val isTunnelOutSpeeding = state.isSpeeding
                    val currentSpeedLimit = state.speedLimit
                    val currentSpeed = state.currentSpeed
                    // 預估秒數
                    val remainSec = state.remainingSecond
                    // Computed before the when but consulted only when the event's own isSpeeding
                    // flag is false. The parse still runs, so non-integer text throws even in the
                    // pass case.
                    val isSpeeding = currentSpeed.toInt() - currentSpeedLimit.toInt() <= 10
                    when {
                        // Branch order matters: the event flag wins over the computed margin. That
                        // case shows the pass icon and message, hides the countdown group and
                        // leaves remainingSecondView unchanged. The other two branches show the
                        // countdown and differ only in which remind icon is visible.
                        isTunnelOutSpeeding -> {
                            sectionTunnelSpeedingRemind.visibility = View.INVISIBLE
                            sectionTunnelSpeedRemind.visibility = View.INVISIBLE
                            sectionTunnelPassRemind.visibility = View.VISIBLE
                            remainTimeGroup.visibility = View.INVISIBLE
                            passSuccessTextView.visibility = View.VISIBLE
                            speedLimitView.text = currentSpeedLimit
                        }
                        isSpeeding -> {
                            sectionTunnelSpeedingRemind.visibility = View.INVISIBLE
                            sectionTunnelSpeedRemind.visibility = View.VISIBLE
                            sectionTunnelPassRemind.visibility = View.INVISIBLE
                            remainTimeGroup.visibility = View.VISIBLE
                            passSuccessTextView.visibility = View.INVISIBLE
                            speedLimitView.text = currentSpeedLimit
                            remainingSecondView.text = remainSec
                        }
                        else -> {
                            sectionTunnelSpeedingRemind.visibility = View.VISIBLE
                            sectionTunnelSpeedRemind.visibility = View.INVISIBLE
                            sectionTunnelPassRemind.visibility = View.INVISIBLE
                            remainTimeGroup.visibility = View.VISIBLE
                            passSuccessTextView.visibility = View.INVISIBLE
                            speedLimitView.text = currentSpeedLimit
                            remainingSecondView.text = remainSec
                        }
                    }
                }
                commandRemind.hide()
                commandRemindWithDistance.hide()
                sectionCameraRemind.hide()
                tunnelCameraRemind.show()
            }
        }
    }

}
