/*
 * Plans a route in the native engine and reports the outcome to a listener. A Builder collects a
 * required route plan option plus either a TargetManager or a list of RoutePathInfo, and whichever
 * setTarget overload ran last picks the routing type. startRouting dispatches on that type:
 * NOT_SET reports onEmpty, while the other types run a coroutine that notifies the listener and
 * the relay, pauses the engine timer, and calculates the route on the IO dispatcher. It then
 * updates the path on success or undoes the setup on failure. The companion and Station objects
 * forward static queries and commands to CoreRouter, EngineService and KwEngineJni.
 */
package com.tortafen.engine.route

import android.content.Context
import android.location.Location
import android.util.AndroidRuntimeException
import androidx.annotation.Keep
import androidx.annotation.MainThread
import androidx.annotation.UiThread
import androidx.annotation.WorkerThread
import app.network.NetWorkUtilRelay
import com.tortafen.engine.EngineService
import com.tortafen.engine.KwEngineJni
import com.tortafen.engine.emnu.RoutePlanEnum
import com.tortafen.engine.emnu.VehicleEnum
import com.tortafen.engine.manager.RouteWayPointManager
import com.tortafen.engine.manager.TargetManager
import com.tortafen.engine.model.RoutePlanOption
import com.tortafen.engine.model.RouteWaypoint
import com.tortafen.engine.navi.RoutingPlanCode
import com.tortafen.engine.sdk.CoreRouter
import com.tortafen.engine.sdk.PathManager
import com.tortafen.engine.struct.POI_INFO
import com.tortafen.engine.wrap.WrapInt
import com.tortafen.model.GoStation
import com.tortafen.model.navi.RoutePathInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Keeps a reference to the Builder rather than copying its fields, so builder changes made after
 * build() still reach later startRouting calls.
 */
@Keep
class NavigationRoute(private val builder: Builder) {

    @Keep
    companion object {
        /**
         * Like isRoutePlanRunning(), this asks CoreRouter each time it is called.
         */
        fun isRerouting(): Boolean {
            return CoreRouter.isRoutePlanRunning()
        }

        @Keep
        fun isRoutePlanRunning(): Boolean {
            return CoreRouter.isRoutePlanRunning()
        }

        @Keep
        fun isNavigationMode(): Boolean {
            // True when the guide mode is GUIDE (2) or DEMO (1), when route guidance is enabled,
            // or while a plan is running; in FREE_NAVI (0) with neither of the last two, the
            // result is false.
            return CoreRouter.getGuideMode() == GuideMode.GUIDE
                    || CoreRouter.getGuideMode() == GuideMode.DEMO
                    || CoreRouter.isRouteGuideEnable()
                    || isRoutePlanRunning()
        }

        @Keep
        fun isDemoMode(): Boolean {
            return CoreRouter.getGuideMode() == GuideMode.DEMO
        }

        @Keep
        fun pauseEngineTimer() {
            // Pause and resume share one EngineService call with a true/false flag; startRouting
            // pauses before calculating and resumes only on failure, so after a successful plan
            // the timer stays paused until resumeEngineTimer is called.
            EngineService.getInstance().pauseEngineTimerWhileRoutingMap(true)
        }

        @Keep
        fun resumeEngineTimer() {
            EngineService.getInstance().pauseEngineTimerWhileRoutingMap(false)
        }

        @Keep
        fun stopThenResetAll() {
            // The demo is stopped before routing.
            CoreRouter.stopDemo()
            CoreRouter.stopRouting()
        }

        @Keep
        fun demo() {
            CoreRouter.guideDemo()
        }

        @Keep
        fun removeOthersRoute(routeIndex: Int) {
            CoreRouter.removeOthersRoute(routeIndex)
        }

        @Keep
        fun selectRoute(idx: Int) {
            // The index is passed straight to CoreRouter.startRoutePlan with no range check here.
            CoreRouter.startRoutePlan(idx)
        }

        @Keep
        fun initRoutePlanOptionForFreeNavi(routePlanOption: RoutePlanOption) {
            val isUsingChargePath: Boolean = routePlanOption.isUsingChargePath()
            val vehicleValue: Int = routePlanOption.vehicleValue
            val routeMethod: Int = routePlanOption.routeMethod
            // Writes the same vehicle, method and charge-path flag to each route slot 0, 1 and 2,
            // always with false as the last argument.
            for (routeIndex in 0 until maxRouteSize) {
                KwEngineJni.UI_SetRoutePlanOption(
                    routeIndex,
                    vehicleValue,
                    routeMethod,
                    isUsingChargePath,
                    false
                )
            }
        }

        /**
         * Bounds the option loops both here and in the NORMAL branch of startCalculatingRoute.
         */
        const val maxRouteSize: Int = 3
    }

    @Keep
    object GuideMode {
        /**
         * Compared against CoreRouter.getGuideMode() by isNavigationMode and isDemoMode.
         */
        const val FREE_NAVI: Int = 0
        const val DEMO = 1
        const val GUIDE = 2
    }

    /**
     * Runs on the IO dispatcher after a successful plan; the path id is updated before the new
     * plan is fetched, and both steps happen only if PathManager reports a change.
     */
    private fun makePath() {
        val path = PathManager
        if (path.hasPathChange()) {
            path.updatePathId()
            path.fetchNewRoutePlan()
        }
    }

    enum class RoutingType {
        NOT_SET, NORMAL, MULTI_POINT
    }

    @WorkerThread
    private suspend fun startCalculatingRoute(context: Context): RoutingPlanCode? {
        // A null result counts as failure in both callers, because isSuccess falls back to false.
        return when (builder.routingType) {
            RoutingType.NOT_SET -> null

            RoutingType.NORMAL -> {
                val target = builder.target
                val routePlanOption = builder.routePlanOption

                val destination = target.destinationPosition
                    ?: return null
                val start: RouteWaypoint? = target.startPosition
                val middle: RouteWaypoint? = target.halfwayPosition

                // Each point follows the same sequence: set the search position from coordinates,
                // road id and name; set map move mode 2; pause centre movement; read the position
                // back into a POI_INFO. Only a successful read clears existing guides and commits
                // the point. A failed read skips that point silently while later steps still run.
                if (start != null) {
                    val px = start.citusX
                    val py = start.citusY
                    val name = start.targetName
                    KwEngineJni.SYS_SetSearchPos(
                        px,
                        py,
                        start.roadId,
                        name,
                        ""
                    )
                    KwEngineJni.UI_SetMapMoveMode(
                        2.toByte(),
                        true,
                        true
                    )
                    KwEngineJni.SYS_PauseMoveCenter()
                    val outPoiInfo = POI_INFO()
                    if (KwEngineJni.SYS_GetSearchPos(outPoiInfo)) {
                        KwEngineJni.RG_GuideRemoveAll()
                        KwEngineJni.UI_SetStartPos(true, true)
                    }
                }

                if (middle != null) {
                    val px = middle.citusX
                    val py = middle.citusY
                    val name = middle.targetName
                    KwEngineJni.SYS_SetSearchPos(
                        px,
                        py,
                        middle.roadId,
                        name,
                        ""
                    )
                    KwEngineJni.UI_SetMapMoveMode(
                        2.toByte(),
                        true,
                        true
                    )
                    KwEngineJni.SYS_PauseMoveCenter()
                    val outPoiInfo = POI_INFO()
                    if (KwEngineJni.SYS_GetSearchPos(outPoiInfo)) {
                        KwEngineJni.RG_GuideRemoveAll()
                        // Only one halfway point is supported, taken from target.halfwayPosition.
                        KwEngineJni.UI_SetMidPos(true, false, true)
                    }
                }

                run {
                    val px = destination.citusX
                    val py = destination.citusY
                    val name = destination.targetName
                    KwEngineJni.SYS_SetSearchPos(
                        px,
                        py,
                        destination.roadId,
                        name,
                        ""
                    )
                    KwEngineJni.UI_SetMapMoveMode(
                        2.toByte(),
                        true,
                        true
                    )
                    KwEngineJni.SYS_PauseMoveCenter()
                    // 引擎修正點位
                    KwEngineJni.UI_CheckEndPos()

                    // The read-back comes after UI_CheckEndPos, so UI_SetEndPos commits the
                    // position as the engine adjusted it.
                    val outPoiInfo = POI_INFO()
                    if (KwEngineJni.SYS_GetSearchPos(outPoiInfo)) {
                        KwEngineJni.RG_GuideRemoveAll()

                        // Move mode and centre pause are applied again after RG_GuideRemoveAll and
                        // before the end point is committed.
                        KwEngineJni.UI_SetMapMoveMode(
                            2.toByte(),
                            true,
                            true
                        )
                        KwEngineJni.SYS_PauseMoveCenter()
                        KwEngineJni.UI_SetEndPos(false, false)
                    }
                }

                // Receives the planning result code from UI_RoutePlan, which RoutingPlanCode then
                // wraps for isRouteSuccess.
                val res = WrapInt()

                // The plan index is reset to 0 before the options for every slot are written.
                KwEngineJni.UI_SetRpIdx(0)
                val isUsingChargePath: Boolean = routePlanOption.isUsingChargePath()
                val vehicleValue: Int = routePlanOption.vehicleValue
                val routeMethod: Int = routePlanOption.routeMethod

                for (routeIndex in 0 until maxRouteSize) {
                    KwEngineJni.UI_SetRoutePlanOption(
                        routeIndex,
                        vehicleValue,
                        routeMethod,
                        isUsingChargePath,
                        false
                    )
                }

                KwEngineJni.UI_RoutePlan(true, true, 0, res, true)
                RoutingPlanCode(res.value)
            }

            RoutingType.MULTI_POINT -> {
                // routingType becomes MULTI_POINT only in the same setter that assigns
                // multiPointList, so the lateinit list is set whenever this branch runs.
                CoreRouter.calculateRoute2(
                    context,
                    builder.multiPointList,
                    builder.routePlanOption
                )
            }
        }
    }

    /**
     * Has the same body as startRoutingByTargetManager; the choice between point list and target
     * happens inside startCalculatingRoute.
     */
    private fun startRoutingByPointList(context: Context, listener: NavigationRouteListener) {
        // A new Main-dispatcher scope is created on each call, so the listener callbacks run on
        // the main thread.
        CoroutineScope(Dispatchers.Main).launch {
            listener.onPreExecute()
            NetWorkUtilRelay.relay.onNext(NetWorkUtilRelay.RouteResult.StartedEvent)

            var plan: RoutingPlanCode? = null
            var isSuccess = false

            pauseEngineTimer()

            // plan and isSuccess are written inside the IO block and read only after withContext
            // returns to Main.
            withContext(Dispatchers.IO) {
                plan = startCalculatingRoute(context)
                isSuccess = plan?.isRouteSuccess() ?: false

                if (isSuccess) makePath()
            }

            if (isSuccess) {
                listener.onSuccess(plan)
            } else {
                // On failure, the timer is resumed, the waypoints are cleared and Failure(null) is
                // emitted before onFailed receives the plan, which is null when the destination
                // was missing.
                resumeEngineTimer()
                RouteWayPointManager.clear()
                NetWorkUtilRelay.relay.onNext(NetWorkUtilRelay.RouteResult.Failure(null))
                listener.onFailed(plan)
            }
        }
    }

    private fun startRoutingByTargetManager(
        context: Context,
        listener: NavigationRouteListener
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            listener.onPreExecute()
            NetWorkUtilRelay.relay.onNext(NetWorkUtilRelay.RouteResult.StartedEvent)

            var plan: RoutingPlanCode? = null
            var isSuccess = false

            pauseEngineTimer()

            withContext(Dispatchers.IO) {
                plan = startCalculatingRoute(context)
                isSuccess = plan?.isRouteSuccess() ?: false

                if (isSuccess) makePath()
            }

            if (isSuccess) {
                listener.onSuccess(plan)
            } else {
                resumeEngineTimer()
                RouteWayPointManager.clear()
                NetWorkUtilRelay.relay.onNext(NetWorkUtilRelay.RouteResult.Failure(null))
                listener.onFailed(plan)
            }
        }
    }

    /**
     * onEmpty is called only by startRouting when no target was set; onSuccess and onFailed come
     * from the routing coroutine.
     */
    @Keep
    interface NavigationRouteListener {

        @MainThread
        fun onPreExecute()

        @MainThread
        fun onSuccess(routingPlanCode: RoutingPlanCode?)

        @MainThread
        fun onFailed(routingPlanCode: RoutingPlanCode?)

        @MainThread
        fun onEmpty()
    }

    @UiThread
    fun startRouting(context: Context, listener: NavigationRouteListener) {
        when (builder.routingType) {
            RoutingType.NOT_SET -> listener.onEmpty()
            RoutingType.NORMAL -> startRoutingByTargetManager(context, listener)
            RoutingType.MULTI_POINT -> startRoutingByPointList(context, listener)
        }
    }

    @Keep
    class Builder {
        /**
         * Changed only by the two setTarget overloads; it stays NOT_SET if neither is called.
         */
        internal var routingType: RoutingType = RoutingType.NOT_SET
            private set
        internal lateinit var target: TargetManager
        internal lateinit var multiPointList: List<RoutePathInfo>
        internal lateinit var routePlanOption: RoutePlanOption

        @Throws(AndroidRuntimeException::class)
        fun build(): NavigationRoute {
            // Only the route option is checked, so a builder without a target still builds and
            // later yields onEmpty.
            if (!::routePlanOption.isInitialized) {
                throw AndroidRuntimeException("Need to setup route option.")
            }

            return NavigationRoute(this)
        }

        fun setRoutePlanOption(
            routePlanEnum: RoutePlanEnum,
            vehicleEnum: VehicleEnum
        ): Builder {
            // The option is rebuilt from the two enums on each call, replacing any earlier one.
            this.routePlanOption = RoutePlanOption.Builder()
                .setType(routePlanEnum)
                .setVehicleType(vehicleEnum)
                .build()
            return this
        }

        fun setTarget(targetManager: TargetManager): Builder {
            this.target = targetManager
            // A later call to the list overload switches the type to MULTI_POINT, and the earlier
            // target is then no longer read.
            routingType = RoutingType.NORMAL
            return this
        }

        fun setTarget(multiPointList: List<RoutePathInfo>): Builder {
            this.multiPointList = multiPointList
            routingType = RoutingType.MULTI_POINT
            return this
        }
    }

    @Keep
    object Station {

        /**
         * Both lookups delegate to CoreRouter without changing their input or result.
         */
        @Keep
        fun findClosestLocationIndex(
            currentLocation: Location,
            locations: ArrayList<Location>
        ): Int {
            return CoreRouter.findClosestLocationIndex(currentLocation, locations)
        }

        @Keep
        fun findEngineClosestLocationIndex(locations: Array<GoStation>): String? {
            return CoreRouter.findEngineClosestLocationIndex(locations)
        }
    }
}
