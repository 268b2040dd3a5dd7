/*
 * Hosts the map as a SurfaceView and forwards its surface, lifecycle and touch events to the
 * native map engine through MapApi and KwEngineJni. init must be called first. It resets this
 * view's own MapOptions and lets the caller adjust them. Then it registers the lifecycle observer,
 * the surface callback and the touch listener. Touch handling keeps state in mapTouchAgent across
 * events: one finger drives press, drag and release with a map pick on release, while two fingers
 * are sorted into scale, pan or rotation on their first move. The other public methods pass
 * straight through to MapApi.
 */
package com.tortafen.engine.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.location.Location
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View

import androidx.annotation.Keep
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import com.tortafen.engine.KwEngineJni
import com.tortafen.engine.sdk.MapApi
import com.tortafen.engine.sdk.MapUiApi
import com.tortafen.engine.struct.MAP_PICK_INFO
import com.tortafen.model.MapClickInfo

import gesture.GestureScaleState
import gesture.ScaleListener

import kotlin.math.atan2

@Keep
open class MapView : SurfaceView, SurfaceHolder.Callback, LifecycleObserver {

    /**
     * Feeds pinch-scale events to ScaleListener; the touch listener passes events to it except
     * while a two-finger pan is active (pinchCount 2).
     */
    private val scaleDetector: ScaleGestureDetector = ScaleGestureDetector(context, ScaleListener())
    /**
     * Gesture state kept across touch events: enabled, inProgress (a one-finger press is being
     * tracked), pinchCount (two-finger mode) and scaleFactor, which this view uses to hold the
     * last finger-line angle during rotation.
     */
    private val mapTouchAgent: GestureScaleState = GestureScaleState(scaleDetector)

    /**
     * Each view holds its own copy, so changes made through the init callback never alter the
     * shared defaults.
     */
    private var mapOptions: MapOptions = DEFAULT_MAP_OPTIONS.copy()

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * Runs only after init has added this view as a lifecycle observer.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun onPause() {
        MapApi.onActivityPause()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onResume() {
        MapApi.onActivityResume()
    }

    /**
     * Makes this view receive surface created, changed and destroyed callbacks, which are
     * forwarded to MapApi.
     */
    private fun setMapSurface() {
        holder.addCallback(this)
    }

    @Keep
    fun goCurrent() {
        MapApi.goCurrent()
    }

    /**
     * The callback gets the same MapOptions object the touch listener reads, so a caller that
     * keeps it can later change touchable or onMapClick and the next event uses the new value.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun init(lifecycleOwner: LifecycleOwner, mapOptionExecute: ((MapOptions) -> Unit)? = null) {
        // Configurable properties initialization
        mapOptions = DEFAULT_MAP_OPTIONS.copy()
        // The callback configures this view's own copy of the options, before the lifecycle
        // observer, surface callback and touch listener are installed.
        mapOptionExecute?.invoke(mapOptions)

        lifecycleOwner.lifecycle.addObserver(this)
        setMapSurface()

        // Returns true for every event, touchable or not, so the view consumes all touches.
        val clickListener = View.OnTouchListener { _, motionEvent ->
            var offsetX: Float
            var offsetY: Float
            var action = motionEvent.action
            val pointerCount = motionEvent.pointerCount

            // Touch status definition
            val TS_MOVE = 512
            val TS_DOWN = 513
            val TS_UP = 514

            // Read on every event, so a change to touchable after init takes effect on the next
            // touch.
            mapTouchAgent.enabled = mapOptions.touchable
            if (mapTouchAgent.enabled) {
                // While a two-finger pan runs, the scale detector is skipped so the drag is not
                // also read as a pinch.
                if (mapTouchAgent.pinchCount != 2)
                    mapTouchAgent.detector.onTouchEvent(motionEvent)

                // Only exactly one or two pointers are handled; three or more fingers produce no
                // engine calls.
                when (pointerCount) {
                    2 -> {
                        // When this is true, or the scale detector is active, any movement past
                        // the threshold is treated as rotation rather than pan.
                        val is_mv3d_mode : Boolean = KwEngineJni.SYS_IsCarToCenter()
                        // A second finger cancels any one-finger press, so its later release sends
                        // no TS_UP and no pick.
                        mapTouchAgent.inProgress = false

                        when (action) {
                            MotionEvent.ACTION_MOVE -> {
                                // Classification runs only while pinchCount is 0, so the mode
                                // picked on the first qualifying move stays in force for later
                                // moves until pinchCount is 0 again.
                                if (mapTouchAgent.pinchCount == 0) {
                                    var diffX = 0.0f
                                    var diffY: Float

                                    try {
                                        // diffX is pointer 0's vertical change and diffY is
                                        // pointer 1's, each measured from the oldest batched
                                        // sample to the current one; with fewer than two history
                                        // samples both are 0.
                                        if (motionEvent.historySize > 1) {
                                            diffX = motionEvent.getAxisValue(MotionEvent.AXIS_Y, 0) -
                                                    motionEvent.getHistoricalAxisValue(MotionEvent.AXIS_Y, 0, 0)
                                            diffY = motionEvent.getAxisValue(MotionEvent.AXIS_Y, 1) -
                                                    motionEvent.getHistoricalAxisValue(MotionEvent.AXIS_Y, 1, 0)
                                        } else {
                                            diffX = 0.0f
                                            diffY = 0.0f
                                        }
                                    } catch (e: Exception) {
                                        // If reading an axis fails, diffY falls back to 0 and
                                        // diffX keeps whatever it held.
                                        diffY = 0.0f
                                        e.printStackTrace()
                                    }

                                    // Both fingers moved less than 0.5 px and no pinch is active,
                                    // so no pan or rotation starts and pinchCount stays 0.
                                    if (!mapTouchAgent.detector.isInProgress && (diffX < 0.5f && diffX > -0.5f && diffY < 0.5f && diffY > -0.5f)) {
                                        // Zoom in/out
                                        mapTouchAgent.pinchCount = 0
                                    } else {
                                        // Pan needs both fingers past 0.5 px in the same vertical
                                        // direction, outside 3D-car mode and without an active
                                        // pinch; for example diffX 1.2 with diffY 0.8 pans, while
                                        // diffX 1.2 with diffY -0.9 falls through to rotation.
                                        if (!mapTouchAgent.detector.isInProgress && (
                                                        is_mv3d_mode.not() && ((diffX > 0.5f && diffY > 0.5f) ||
                                                                (diffX < -0.5f && diffY < -0.5f)))) {
                                            // Pan
                                            mapTouchAgent.pinchCount = 2
                                            KwEngineJni.MV3D_SetPanning(true)
                                        } else {
                                            // Pitch rotation
                                            mapTouchAgent.pinchCount = 1
                                            // Stores the starting angle of the line between the
                                            // fingers, atan2(dx, dy) in radians, as the base for
                                            // later rotation deltas.
                                            mapTouchAgent.scaleFactor = atan2(
                                                    (motionEvent.getX(0) - motionEvent.getX(1)).toDouble(),
                                                    (motionEvent.getY(0) - motionEvent.getY(1)).toDouble())
                                            // Rotation is centred on the fingers' midpoint;
                                            // fingers at (100,200) and (300,400) give (200,300).
                                            KwEngineJni.MV3D_BeginRotate(
                                                    ((motionEvent.getX(0) + motionEvent.getX(1)) / 2).toInt(),
                                                    ((motionEvent.getY(0) + motionEvent.getY(1)) / 2).toInt())
                                            KwEngineJni.UI_OnRotate(513, 0.0)
                                        }
                                    }
                                }

                                // Sends only the change since the previous event, then stores the
                                // new angle; a stored 0.30 rad and a current 0.35 rad send 0.05.
                                if (mapTouchAgent.pinchCount == 1 && motionEvent.historySize > 0) {
                                    var angle : Double = atan2(
                                            (motionEvent.getX(0) - motionEvent.getX(1)).toDouble(),
                                            (motionEvent.getY(0) - motionEvent.getY(1)).toDouble())
                                    KwEngineJni.UI_OnRotate(522, angle - mapTouchAgent.scaleFactor)
                                    mapTouchAgent.scaleFactor = angle
                                }
                            }
                            // Second pointer going down
                            MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT) -> {
                                // Begin rotation
                                mapTouchAgent.scaleFactor = atan2(
                                        (motionEvent.getX(0) - motionEvent.getX(1)).toDouble(),
                                        (motionEvent.getY(0) - motionEvent.getY(1)).toDouble())
                                // Matches ACTION_POINTER_DOWN for pointer index 1 only and starts
                                // rotation at the finger midpoint at once, with 513, the value of
                                // TS_DOWN, as the begin code.
                                KwEngineJni.MV3D_BeginRotate(
                                        ((motionEvent.getX(0) + motionEvent.getX(1)) / 2).toInt(),
                                        ((motionEvent.getY(0) + motionEvent.getY(1)) / 2).toInt())
                                KwEngineJni.UI_OnRotate(513, 0.0)
                            }
                            else -> {
                                // End rotation
                                KwEngineJni.UI_OnRotate(514, 0.0)
                                // Reached by every other two-pointer action, for example a finger
                                // lifting; the 514 sent just above equals TS_UP.
                                KwEngineJni.MV3D_EndRotate()
                            }
                        }
                    }
                    1 -> {
                        // Single-pointer screen coordinates, truncated to Int for the engine
                        // calls.
                        offsetX = motionEvent.x
                        offsetY = motionEvent.y
                        when (action) {
                            MotionEvent.ACTION_DOWN -> {
                                mapTouchAgent.inProgress = true
                                // Called before TS_DOWN is reported for the new press.
                                KwEngineJni.SYS_PauseMoveCenter()
                                KwEngineJni.UI_OnTouch(TS_DOWN, offsetX.toInt(), offsetY.toInt(), 0)
                            }
                            MotionEvent.ACTION_MOVE -> {
                                // Moves are forwarded only after a one-finger down, so a finger
                                // left over from a two-finger gesture does not drag the map.
                                if (mapTouchAgent.inProgress) {
                                    KwEngineJni.UI_OnTouch(TS_MOVE, offsetX.toInt(), offsetY.toInt(), 0)
                                }
                            }
                            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_OUTSIDE -> {
                                // ACTION_CANCEL and ACTION_OUTSIDE take this path too. No release
                                // is sent if a second finger cancelled the press or a pinch is
                                // still running.
                                if (mapTouchAgent.inProgress && !mapTouchAgent.detector.isInProgress) {
                                    KwEngineJni.UI_OnTouch(TS_UP, offsetX.toInt(), offsetY.toInt(), 0)

                                    val pickPosition : MAP_PICK_INFO = MAP_PICK_INFO()
                                    // Asks the engine what lies near the release point, passing 5.
                                    // Only on success is a Location built from the picked lat and
                                    // lon, then handed with the picked name to onMapClick, if one
                                    // is set.
                                    if (KwEngineJni.MV_GetPickOnMap(offsetX.toInt(), offsetY.toInt(), 5, pickPosition)) {
                                        val latLng : Location = Location("")
                                        latLng.latitude = pickPosition.lat
                                        latLng.longitude = pickPosition.lon
                                        mapOptions.onMapClick?.let{
                                            it(MapClickInfo(pickPosition.name, latLng))
                                        }
                                    }
                                }
                                // Cleared on every end action, whether or not a release was sent.
                                mapTouchAgent.inProgress = false
                            }
                        }
                    }
                }
            }
            true
        }

        setOnTouchListener(clickListener)
    }

    @Keep
    fun setCarOffset(shiftX: Float, shiftY: Float) {
        // Shifts the screen centre by the given percentages.
        MapApi.shiftScreenCenterByPercent(shiftX, shiftY)
    }

    @Keep
    fun setPixelResolution(activity: Activity) {
        // Both values come from the activity and are passed on resolution first, then density.
        var densityDpi: Int = MapUiApi.getDensityDpi(activity)
        var mapResolution: Int = MapUiApi.getMapResolution(activity)
        MapApi.setPixelResolution(mapResolution, densityDpi)
    }

    @Keep
    fun setViewMode(mode: Int) {
        MapApi.setMapViewMode(mode)
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        // Read on each change, so the current routing flag decides which engine resize call is
        // made.
        if (mapOptions.isRoutingMode.not()) {
            MapApi.onSurfaceChanged(holder, width, height)
        } else {
            MapApi.onSurfaceChangedInRouting(holder, width, height)
        }
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        MapApi.onSurfaceCreated(holder)
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        MapApi.onSurfaceDestroyed(holder)
    }

    @Keep
    fun zoomIn() {
        MapApi.zoomIn()
    }

    @Keep
    fun zoomOut() {
        MapApi.zoomOut()
    }

    companion object {
        /**
         * Source of the defaults; it is only copied, never handed out.
         */
        private val DEFAULT_MAP_OPTIONS = MapOptions()
    }
}
