/*
 * Wraps the native routing engine for planning, guidance and demo control through calls into its
 * native interfaces. calculateRoute2 copies one set of plan options into route slots 0 to 2 and
 * then asks the engine to plan through the given points. The slot methods then pick or drop one of
 * those three routes: startRoutePlan points guidance and planning at one slot, removeOthersRoute
 * drops the other slots, and stopRouting clears all of them. The class also holds two
 * nearest-location helpers: one measured on Android locations, one asked of the engine.
 */
package com.tortafen.engine.sdk

import android.content.Context
import android.location.Location
import androidx.annotation.Keep
import androidx.annotation.WorkerThread
import com.tortafen.engine.KwEngineJni
import com.tortafen.engine.KwGoStationApi
import com.tortafen.engine.KwProxyJni
import com.tortafen.engine.model.RoutePlanOption
import com.tortafen.engine.navi.RoutingPlanCode
import com.tortafen.engine.wrap.WrapInt
import com.tortafen.model.GoStation
import com.tortafen.model.navi.RoutePathInfo

object CoreRouter {
    @Keep
    @WorkerThread
    suspend fun calculateRoute2(
        context: Context,
        multiPointList: List<RoutePathInfo>,
        routePlanOption: RoutePlanOption
    ): RoutingPlanCode? {
        // An empty point list returns null before any engine state changes, so the plan index and
        // options are left as they were.
        if (multiPointList.isEmpty()) return null
        val out = WrapInt()
        KwEngineJni.UI_SetRpIdx(0)
        val multiple = routePlanOption.isUsingChargePath()
        val rpVehicle = routePlanOption.vehicleValue
        val rpMethod = routePlanOption.routeMethod
        val rpConstraint = false
        // The same vehicle, method and charge-path flag are written to all three slots. The
        // constraint flag is always false.
        for (i in 0..2) {
            KwEngineJni.UI_SetRoutePlanOption(i, rpVehicle, rpMethod, multiple, rpConstraint)
        }
        // The engine writes its result code into the WrapInt, which is then wrapped as a
        // RoutingPlanCode.
        KwEngineJni.UI_RoutePlanWithPath(ArrayList(multiPointList), out)
        return RoutingPlanCode(out.value)
    }

    @Keep
    fun findClosestLocationIndex(currentLocation: Location, locations: ArrayList<Location>): Int {
        // An empty list returns 0. Because the test is a strict less-than, ties keep the first
        // match: distances 50, 20, 20 give index 1.
        var index = 0
        var minDistance = Float.MAX_VALUE
        locations.forEachIndexed { i, location ->
            val distanceTo = currentLocation.distanceTo(location)
            if (distanceTo < minDistance) {
                minDistance = distanceTo
                index = i
            }
        }
        return index
    }

    @Keep
    fun findEngineClosestLocationIndex(locations: Array<GoStation>): String? {
        // The value returned is the uid the engine reports; the scan below returns that same uid
        // on every path.
        val uid = KwGoStationApi.findGoStation(locations, 100)
        for (i in locations.indices) {
            if (locations[i].uid == uid) {
                return uid
            }
        }
        return uid
    }

    @Keep
    fun getGuideMode(): Int {
        // stopDemo reads the same proxy integer, so stopDemo acts only when this method would
        // return 1.
        return KwProxyJni.getInteger(10, 0)
    }

    @Keep
    fun guideDemo() {
        KwEngineJni.UI_GuideDemo()
    }

    @Keep
    fun isRouteGuideEnable(): Boolean {
        return KwEngineJni.RG_IsAble()
    }

    @Keep
    fun isRoutePlanRunning(): Boolean {
        return KwEngineJni.RP_IsRunning()
    }

    @Keep
    fun removeOthersRoute(routeIndex: Int) {
        // A routeIndex outside 0 to 2 removes all three slots.
        for (i in 0..2) {
            if (i != routeIndex) KwEngineJni.RG_GuideRemove(i)
        }
    }

    @Keep
    fun startRoutePlan(idx: Int) {
        KwEngineJni.RG_SetIndex(idx)
        KwEngineJni.UI_SetRpIdx(idx)
    }

    @Keep
    fun stopDemo() {
        if (KwProxyJni.getInteger(10, 0) == 1) {
            KwProxyJni.execute(16)
        }
    }

    @Keep
    fun stopRouting() {
        // Guidance is removed and the route cancelled before the plan positions are reset for
        // slots 1, 2 and then 0.
        KwEngineJni.RG_GuideRemoveAll()
        KwEngineJni.UI_RouteCancel(true)
        KwEngineJni.SYS_ResetRPPos(1, true)
        KwEngineJni.SYS_ResetRPPos(2, true)
        KwEngineJni.SYS_ResetRPPos(0, true)
    }
}
