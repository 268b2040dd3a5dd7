/*
 * Checks the engine rules under the route jobs: plan error codes, which turns Guidance reports
 * next and second, back from the routing map, and reroute through a halfway point. plan drives
 * NavigationRoute directly with waypoints built from latitude and longitude pairs, and returns
 * what its listener received. guide repeats the routing map's steps to start guidance on the first
 * route. Each test gets a new server and RouteApp from trip. plan resets the route and the
 * waypoints first, so plans within one test never share targets.
 */
package com.tortafen.yamaha.ui

import androidx.lifecycle.Observer
import app.navigation.ui.screens.FreeNavigationFragment
import app.network.NetWorkUtilRelay
import app.util.NetWorkUtil
import com.dalratix.tngr.R
import com.tortafen.engine.EngineService
import com.tortafen.engine.KwEngineJni
import com.tortafen.engine.emnu.RoutePlanEnum
import com.tortafen.engine.emnu.RouteTurn
import com.tortafen.engine.emnu.VehicleEnum
import com.tortafen.engine.manager.RouteWayPointManager
import com.tortafen.engine.manager.TargetManager
import com.tortafen.engine.model.RouteWaypoint
import com.tortafen.engine.navi.RoutingPlanCode
import com.tortafen.engine.route.NavigationRoute
import com.tortafen.engine.sdk.NetConverter
import com.tortafen.engine.sdk.PathManager
import com.tortafen.engine.sdk.PathManager.Guidance
import com.tortafen.yamaha.ui.poi.PoiInfoFragment
import com.tortafen.yamaha.ui.route.RoutingMapFragment
import host.Device
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.TngrServer

/** The rules the route jobs rest on: route-plan error codes, the guidance's turn selection, reroute and stop. */
@RunWith(RobolectricTestRunner::class)
class RouteRulesTest {

    /**
     * Each place is a latitude and longitude pair.
     */
    private val start = 25.0416 to 121.5437 // 捷運忠孝復興站
    private val via = 25.04 to 121.5602 // 國父紀念館
    private val end = 25.0411 to 121.5651 // 捷運市政府站

    private fun trip(block: RouteApp.() -> Unit) = TngrServer().start().use { server -> RouteApp(server).use(block) }

    /**
     * A null pair gives a null waypoint, and that is how plan leaves a slot empty. The converter
     * takes longitude first, so the pair's second value goes first.
     */
    private fun point(at: Pair<Double, Double>?, name: String = "") =
        at?.let { NetConverter.convertWgs84LonLatToMap(it.second, it.first).run { RouteWaypoint(x, y, 0, name) } }

    /** Plans through the app's NavigationRoute as POI info does; the code that the listener got ("empty": none asked). */
    private fun RouteApp.plan(from: Pair<Double, Double>?, halfway: Pair<Double, Double>?, to: Pair<Double, Double>?): Any? {
        // Stopping and clearing first means each plan starts with no running route and no
        // waypoints left from the last call.
        NavigationRoute.stopThenResetAll()
        RouteWayPointManager.clear()
        val target = RouteWayPointManager.targetData.apply {
            startPosition = point(from)
            halfwayPosition = point(halfway, "國父紀念館")
            destinationPosition = point(to, "捷運市政府站")
        }
        // Unit marks "no answer yet". It is kept apart from null, which a callback can record as
        // its code, and from "empty".
        var answer: Any? = Unit
        NavigationRoute.Builder().setRoutePlanOption(RoutePlanEnum.BEST, VehicleEnum.BIKE).setTarget(target).build()
            .startRouting(app, object : NavigationRoute.NavigationRouteListener {
                override fun onPreExecute() {}
                // Success and failure both record only the error code, so the caller tells them
                // apart by its value.
                override fun onSuccess(routingPlanCode: RoutingPlanCode?) { answer = routingPlanCode?.errorCode }
                override fun onFailed(routingPlanCode: RoutingPlanCode?) { answer = routingPlanCode?.errorCode }
                override fun onEmpty() { answer = "empty" }
            })
        // The test waits until one of the callbacks has run.
        check(Device.until { answer != Unit })
        return answer
    }

    /** What the routing map does to start guidance on the planned route (RoutingMapFragment.onRouteSelected). */
    private fun guide() {
        // This order is needed: resume the engine timer, select route 0, then fetch the selected
        // plan for guidance.
        NavigationRoute.resumeEngineTimer()
        NavigationRoute.selectRoute(0)
        PathManager.fetchNewRoutePlan()
    }

    @Test
    fun routePlanErrorCodes() = trip {
        // Every route event that NetWorkUtil relays is collected, for the sequence asserted at the
        // end.
        val relayed = ArrayList<NetWorkUtilRelay.RouteResult>()
        NetWorkUtil.relay().subscribe { relayed.add(it) }
        // the rider asks for a route to where the bike stands: the engine's code, and no route
        fix(end.first, end.second)
        ui.drawer(R.id.item_navigation)
        val info = search("捷運市政府站") { ui.click(page<FreeNavigationFragment>().binding.btnSearch) }
        go(info)
        // The failure toast shows the engine's code in parentheses, and the app stays on POI info.
        assertEquals("路徑規劃失敗(1003)", ui.toast())
        assertTrue(ui.screen() is PoiInfoFragment)
        assertFalse(KwEngineJni.RG_IsAble())
        assertEquals(TargetManager.TargetStatus.EMPTY, RouteWayPointManager.getRouteDisplayType())
        // Code 1003 maps to the too-close-start-and-end text.
        assertEquals(app.getString(R.string.rp_error_code_too_close_start_end), RoutingPlanCode(1003).getErrorText(app))

        // 0.0001° of latitude is about 11 m, close enough to trip the too-close rules.
        val nearStart = start.first + 0.0001 to start.second
        val nearEnd = end.first to end.second - 0.0001
        assertEquals(RoutingPlanCode.RP_ERROR_TOO_CLOSE_START_VIA, plan(start, nearStart, end))
        assertEquals(RoutingPlanCode.RP_ERROR_TOO_CLOSE_VIA_END, plan(start, nearEnd, end))
        // With no destination, the listener's code comes back null rather than "empty".
        assertNull(plan(start, null, null))
        // This success is the fifth plan and relays only its start. The nine events below are
        // therefore four start-and-failure pairs, the null-destination plan among them, followed
        // by a single S.
        assertEquals(RoutingPlanCode.RP_ERROR_SUCCESS, plan(start, null, end))
        // A route that has unreachable parts still counts as a successful route.
        assertTrue(RoutingPlanCode(RoutingPlanCode.RP_ERROR_HAS_UNREACHABLE).isRouteSuccess())
        // each plan tells its start, each failed one its failure
        assertEquals(listOf("S", "F", "S", "F", "S", "F", "S", "F", "S"),
            relayed.map { if (it is NetWorkUtilRelay.RouteResult.StartedEvent) "S" else "F" })
    }

    @Test
    fun guidanceTurnSelection() = trip {
        fix(start.first, start.second)
        // Planning through the halfway point returns code 0 before guidance begins.
        assertEquals(0, plan(start, via, end))
        guide()
        // on the first leg: the halfway point next, the destination after it
        fix(start.first, start.second, 30)
        // First leg: waypoint in 1672 m, goal in 2180 m. That leaves 2180 − 1672 = 508 m between
        // them.
        assertTrue(Device.until { Guidance.nextRouteTurn == RouteTurn.ARROW_WAYPOINT })
        assertEquals("國父紀念館", Guidance.getNextTurnRoadName())
        assertEquals(1672, Guidance.nextTurnDistance)
        assertEquals(RouteTurn.ARROW_GOAL, Guidance.secondRouteTurn)
        assertEquals("捷運市政府站", Guidance.getSecondTurnRoadName())
        assertEquals(2180, Guidance.secondTurnDistance)
        assertTrue(Guidance.isSecondTurnVisibility)
        // past the halfway point: the destination next, nothing after it
        fix(25.04055, 121.56265, 30)
        assertTrue(Device.until { Guidance.nextRouteTurn == RouteTurn.ARROW_GOAL })
        assertEquals("捷運市政府站", Guidance.getNextTurnRoadName())
        // With only the goal left, there is no second turn and none is shown.
        assertNull(Guidance.secondRouteTurn)
        assertFalse(Guidance.isSecondTurnVisibility)
    }

    @Test
    fun backStopsThePlannedRouteAndRerouteKeepsTheHalfwayPoint() = trip {
        // leaving the routing map by back drops the planned route and the waypoints
        fix(start.first, start.second)
        ui.drawer(R.id.item_navigation)
        go(search("捷運市政府站") { ui.click(page<FreeNavigationFragment>().binding.btnSearch) })
        assertTrue(ui.screen() is RoutingMapFragment)
        // Back from the routing map returns to POI info, and the route and waypoints must be gone.
        ui.activity.onBackPressedDispatcher.onBackPressed()
        Device.settle()
        assertTrue(ui.screen() is PoiInfoFragment)
        assertFalse(KwEngineJni.RG_IsAble())
        assertEquals(TargetManager.TargetStatus.EMPTY, RouteWayPointManager.getRouteDisplayType())

        assertEquals(0, plan(start, via, end))
        guide()
        val messages = ArrayList<Int>()
        // observeForever records every engine message with no lifecycle, to check the reroute
        // messages below.
        EngineService.instance.messageCallbackValue.observeForever(Observer { messages.add(it) })
        // off the route before the halfway point: re-planned from here, still through it
        fix(25.0480, 121.5500, 30)
        // A fix off the route before the halfway point starts a reroute.
        assertTrue(Device.until { NavigationRoute.isRerouting() })
        assertTrue(Device.until { messages.containsAll(listOf(4, 5)) })
        // Messages 4 and 5 each come once, and 4 comes first.
        assertEquals(listOf(4, 5), messages.filter { it == 4 || it == 5 })
        // After rerouting, the next turn is 1360 m and the second is 1868 m. 1868 − 1360 = 508 m,
        // the same halfway-to-goal leg, so the halfway point was kept.
        assertTrue(Device.until { Guidance.secondTurnDistance == 1868 })
        assertEquals(1360, Guidance.nextTurnDistance)
        assertEquals("國父紀念館", Guidance.getNextTurnRoadName())
        assertEquals(RouteTurn.ARROW_GOAL, Guidance.secondRouteTurn)
    }
}
