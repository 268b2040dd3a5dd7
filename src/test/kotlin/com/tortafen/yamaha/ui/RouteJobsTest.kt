/*
 * Runs route jobs R1 to R5 end to end under Robolectric, reading results from the app's own views,
 * the engine's state, WorkManager and the EngineRepo held in Koin's GlobalContext. Each test gets
 * a new server and RouteApp from trip, and the engine is closed before the server stops. Most
 * tests begin with routeTo: a GPS fix at ZHONGXIAO_FUXING, navigation opened from the drawer, then
 * search and go, which lands on RoutingMapFragment. countdown then lets the routing map's timer
 * run out so guidance starts. Fixes must be fed in order, because each one first idles the main
 * looper one second past the last.
 */
package com.tortafen.yamaha.ui

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.adapter.RoutePathAdapter
import app.adapter.model.CardItem
import app.location.sync.EngineRepo
import app.navigation.ui.screens.FreeNavigationFragment
import app.navigation.ui.screens.InNaviFragment
import com.dalratix.tngr.R
import com.google.android.gms.maps.GoogleMap
import com.tortafen.engine.KwEngineJni
import com.tortafen.engine.manager.RouteWayPointManager
import com.tortafen.engine.manager.TargetManager
import com.tortafen.yamaha.ui.MapScreens.sheet
import com.tortafen.yamaha.ui.map.MapFragment
import com.tortafen.yamaha.ui.map.ParkingMapFragment
import com.tortafen.yamaha.ui.navi.NavigationMainFragment
import com.tortafen.yamaha.ui.navi.NoPermissionNavigationFragment
import com.tortafen.yamaha.ui.route.RoutingMapFragment
import com.tortafen.yamaha.ui.route.RoutingPathListFragment
import host.Device
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import server.RainCalls
import server.TngrServer
import java.time.Duration

/** R1-R5 from the program's start, behind the licence check, by the app's own views. */
@RunWith(RobolectricTestRunner::class)
class RouteJobsTest {

    /**
     * The server's use is the outer block and RouteApp's is the inner one, so the engine closes
     * before the server stops. An empty naviCode means RouteApp never starts the engine. The block
     * receives the server so that a test can seed rain before routing.
     */
    private fun trip(naviCode: String = "NV01", naviVersion: String = "TBT", block: RouteApp.(TngrServer) -> Unit) =
        TngrServer().start().use { server -> RouteApp(server, naviCode, naviVersion).use { block(server) } }

    /** From 捷運忠孝復興站: free navigation → search → POI info → go, on to the routing map. */
    private fun RouteApp.routeTo(keyword: String): RoutingMapFragment {
        // The plan starts from this fix, which is why the routes asserted below measure 2.2 km to
        // 捷運市政府站.
        fix(ZHONGXIAO_FUXING.first, ZHONGXIAO_FUXING.second)
        ui.drawer(R.id.item_navigation)
        // The open lambda presses the free navigation page's search button. go then waits until
        // the POI screen has been left, a list dialog has appeared or a planning-failure toast has
        // shown.
        go(search(keyword) { ui.click(page<FreeNavigationFragment>().binding.btnSearch) })
        // ui.on() infers RoutingMapFragment from the declared return type.
        return ui.on()
    }

    /** The routing map's countdown runs out: guidance starts on the selected route. */
    private fun RouteApp.countdown() = Device.pass(Duration.ofSeconds(10))

    @Test
    fun r1RoutingMapPlansCountsDownAndStartsGuidance() = trip {
        val routing = routeTo("捷運市政府站")
        // The leading space in " 2.2公里" is part of how the view formats the distance. "9" is the
        // countdown's first value.
        assertTrue(texts().containsAll(listOf("推薦路線", " 2.2公里", "4 分", "白牌機車", "最佳路徑", "9", "開始導航")))
        // the engine stand-in plans one route: one tab, one line on the map
        assertEquals(1, routing.binding.tabLayout.tabCount)
        // The planned route appears both as the single tab and as the single polyline in the route
        // repository.
        assertEquals(1, routing.viewModel.routeRepository!!.polylines!!.size)
        // RouteApp.online marks the network as validated, so the offline notice must not show.
        assertFalse("目前沒有網路連線" in texts())
        Device.pass(Duration.ofSeconds(3))
        // Three seconds off a countdown that showed 9 leaves 6.
        assertTrue("6" in texts())

        // rightButton starts guidance at once. The navigation pager then moves to page 1, the
        // in-navigation page.
        ui.click(routing.binding.rightButton)
        assertEquals(1, ui.on<NavigationMainFragment>().binding.viewPager.currentItem)
        assertTrue(Device.until { page<InNaviFragment>().binding.textTitle.text.toString() == "捷運市政府站" })
        // RG_IsAble reports true once route guidance is running in the engine.
        assertTrue(KwEngineJni.RG_IsAble())
    }

    @Test
    fun r2PathListWithHalfwayPoint() = trip {
        routeTo("捷運市政府站")
        countdown()
        go(search("國父紀念館") { ui.click(page<InNaviFragment>().binding.btnSearch) })
        // pick(2) chooses index 2 of the dialog list, the entry that inserts the place as a
        // halfway point.
        ui.pick(2) // 插入為中途點
        val hud = page<InNaviFragment>()
        // The title shows the next target, which is the halfway point. The subtitle keeps the
        // final destination.
        assertTrue(Device.until { hud.binding.textTitle.text.toString() == "國父紀念館" })
        assertEquals("捷運市政府站", hud.binding.textSubtitle.text.toString())

        ui.click(hud.binding.btnRoutingPath)
        val list = ui.on<RoutingPathListFragment>()
        // One card per leg: 1.7 km to the halfway point, then 508 m from it to the goal. That
        // matches RouteRulesTest, where 2180 − 1672 = 508.
        assertEquals(
            listOf(CardItem("國父紀念館", " 1.7km", R.drawable.ic_turn_arrow_waypoint), CardItem("捷運市政府站", " 508m", R.drawable.ic_turn_arrow_goal)),
            (list.binding.recyclerView.adapter as RoutePathAdapter).items
        )
    }

    @Test
    fun r3InNavigationHud() = trip {
        routeTo("捷運市政府站")
        countdown()
        val hud = page<InNaviFragment>()
        // textRouteTypeTwo shows the distance left on the route, all 2.2 km at the start.
        assertEquals("2.2公里", hud.binding.textRouteTypeTwo.text.toString())
        // 433公尺 is the distance to the section camera ahead.
        assertTrue(texts().containsAll(listOf("433公尺", "區間測速照相")))

        // along 忠孝東路四段 at 60 km/h, into the section camera
        for (lon in listOf(121.5460, 121.5490, 121.5510)) fix(25.04155, lon, 60)
        // The three eastward fixes at 60 km/h leave 1.4 km. The wait is needed because guidance
        // updates after the fix.
        assertTrue(Device.until { hud.binding.textRouteTypeTwo.text.toString() == "1.4公里" })
        val speed = hud.binding.speedDigital.binding
        // digits skips invisible digit views and maps each drawable's resource name to its digit.
        assertEquals("60", digits(speed.imageViewDigital100, speed.imageViewDigital10, speed.imageViewDigital0))
        // Inside the section, the camera's label stays but its approach distance is gone.
        assertTrue("區間測速照相" in texts() && "433公尺" !in texts())
        // out of the section: the fixed camera ahead
        fix(25.0413, 121.5580, 60)
        // Past the section, the next warning is the fixed camera 302 m ahead, with 716 m of route
        // left.
        assertTrue(Device.until { texts().containsAll(listOf("302公尺", "固定式測速照相")) })
        assertEquals("716公尺", hud.binding.textRouteTypeTwo.text.toString())

        // off the route: the reroute dialog, then the new route from here
        fix(25.0500, 121.5580, 30)
        // Both waits are needed: the reroute notice must first appear and then clear before the
        // new distance is read.
        assertTrue(Device.until { "路線重新規劃中..." in texts() })
        assertTrue(Device.until { "路線重新規劃中..." !in texts() })
        // The new route, planned from the off-route fix, is 1.2 km.
        assertTrue(Device.until { hud.binding.textRouteTypeTwo.text.toString() == "1.2公里" })

        // Stopping returns the pager to page 0, turns guidance off and empties the route's
        // waypoints.
        ui.click(hud.binding.btnStopNavigation)
        assertEquals(0, ui.on<NavigationMainFragment>().binding.viewPager.currentItem)
        assertFalse(KwEngineJni.RG_IsAble())
        assertEquals(TargetManager.TargetStatus.EMPTY, RouteWayPointManager.getRouteDisplayType())
    }

    @Test
    fun r3NavigationWithoutPermission() = trip(naviCode = "") {
        ui.drawer(R.id.item_navigation)
        assertEquals("尚無導航開通序號，無法使用導航。", ui.toast())
        val screen = ui.on<NoPermissionNavigationFragment>()
        fix(25.0478, 121.5170, 36)
        val speed = screen.binding.speedDigitalView.binding
        // The speed is read only after the flipper shows its first child.
        assertTrue(Device.until { speed.flipper.displayedChild == 0 })
        assertEquals("36", digits(speed.imageViewDigital100, speed.imageViewDigital10, speed.imageViewDigital0))
        // the leader check finds no group of the rider: the group icon leads to joining one
        ui.click(screen.binding.iconRight)
        // The group icon's result is read from the navigation controller's current destination.
        assertEquals(R.id.groupFragment, (ui.activity as MainActivity).navController().currentDestination?.id)
    }

    @Test
    fun r4ParkingMapLocatesThePhone() = trip {
        ui.drawer(R.id.nav_parking)
        val parking = ui.on<ParkingMapFragment>()
        // No phone position has been taken yet, so the update time reads as no information.
        assertTrue("更新時間：無資訊" in texts())
        ui.click(parking.binding.imagePhonePosition)
        // This toast shows while the phone waits for a fix.
        assertEquals("取得定位中...", ui.toast())
        fix(25.0478, 121.517)
        // The title joins latitude and longitude with a comma, exactly as given to the fix.
        assertTrue(Device.until { parking.binding.titleText.text.toString() == "25.0478,121.517" })
        assertFalse("更新時間：無資訊" in texts())
        // The phone's latitude is kept as a float in the "profile" preferences; 0f is only the
        // read default.
        assertEquals(25.0478f, app.getSharedPreferences("profile", Context.MODE_PRIVATE).getFloat("latitudeOnPhone", 0f))
    }

    @Test
    fun r5RainOnTheRoute() = trip { server ->
        server.rain.rain[103] = RainCalls.Rain("短暫陣雨", 80) // 信義區
        routeTo("捷運市政府站")
        countdown()
        val repo = GlobalContext.get().get<EngineRepo>()
        // townNames lists only towns that have rain reported on the route. The test waits up to
        // ten seconds for the weather to arrive.
        assertTrue(Device.until(10000) { repo.townNames == listOf("信義區") })
        val work = WorkManager.getInstance(app)
        // While guidance runs, exactly one work item tagged fetchingWeather exists, waiting in
        // ENQUEUED.
        assertEquals(WorkInfo.State.ENQUEUED, work.getWorkInfosByTag("fetchingWeather").get().single().state)

        ui.click(page<InNaviFragment>().binding.btnStopNavigation)
        // Stopping navigation cancels that work rather than removing it, so single() still finds
        // it.
        assertEquals(WorkInfo.State.CANCELLED, work.getWorkInfosByTag("fetchingWeather").get().single().state)
    }

    /** A bike guided on the map: the route's line, the navigation banner with rain on the route, its finish button. */
    @Test
    fun r5GuidanceOnTheMapShowsTheRouteAndRainInItsBanner() = trip(naviVersion = "MAP") { server ->
        server.rain.rain[103] = RainCalls.Rain("短暫陣雨", 80) // 信義區
        val towns = GlobalContext.get().get<EngineRepo>()
        // The map's polylines are read by reflection, since the field is private.
        val lines = GoogleMap::class.java.getDeclaredField("polylines").apply { isAccessible = true }
        fun MapFragment.lines() = lines.get(googleMap) as List<*>
        /** The banner's arrival time, time left, distance left and its unit, and whether its rain icon shows. */
        fun MapFragment.banner() = listOf(R.id.textArrivalTime, R.id.textArrivalHours, R.id.textArrivalKms, R.id.textArrivalUnit)
            .map { naviBanner!!.findViewById<TextView>(it).text.toString().trim() } + "${naviBanner!!.findViewById<View>(R.id.imageRain).isShown}"
        /** From 捷運忠孝復興站: the map's search → POI info → go → 開始導航 on the routing map, back on the map; its banner opened. */
        fun guide(): MapFragment {
            fix(ZHONGXIAO_FUXING.first, ZHONGXIAO_FUXING.second)
            ui.drawer(R.id.item_navigation)
            // On the map version, search is opened from the bottom sheet's search section instead
            // of a navigation page.
            go(search("捷運市政府站") { ui.sheet { searchSectionView } })
            ui.click(ui.on<RoutingMapFragment>().binding.rightButton)
            // Lines can be read only once googleMap is set, so the test waits for it.
            return ui.on<MapFragment>().also { check(Device.until { it.googleMap != null }) }
        }
        val map = guide()
        assertTrue(KwEngineJni.RG_IsAble())
        // Guidance on the map draws exactly one polyline, the route.
        assertEquals(1, map.lines().size)
        ui.click(map.binding.btnOpenNaviInfo)
        assertTrue(map.naviBanner!!.isShown)
        assertFalse(map.binding.btnOpenNaviInfo.isShown)
        // The arrival time is two digits, a colon, then two digits.
        assertTrue(map.banner()[0].matches(Regex("\\d\\d:\\d\\d")))
        // subList(2, 4) holds the distance and its unit.
        assertTrue(Device.until { map.banner().subList(2, 4) == listOf("2.2", "公里") })

        // The rain towns must be known before driving, or the rain flag below could still be
        // false.
        assertTrue(Device.until(10000) { towns.townNames == listOf("信義區") })
        for (lon in listOf(121.5460, 121.5490, 121.5510)) fix(25.04155, lon, 60)
        // drop(2) gives the distance, the unit and the rain flag. After the three fixes that is
        // 1.4 km, with rain shown.
        assertTrue(Device.until { map.banner().drop(2) == listOf("1.4", "公里", "true") })

        // Finishing ends guidance in the engine, removes the route line and hides the banner.
        ui.click(map.naviBanner!!.getFinishButton())
        assertFalse(KwEngineJni.RG_IsAble())
        assertEquals(0, map.lines().size)
        assertFalse(map.naviBanner!!.isShown)

        // no rain on the next route: the icon stays hidden
        server.rain.rain.clear()
        // The second route is planned from the same start, after the rain map was cleared.
        val next = guide()
        // With no rain seeded, townNames empties; the test waits up to ten seconds for that.
        assertTrue(Device.until(10000) { towns.townNames.isEmpty() })
        fix(25.04155, 121.5460, 60)
        ui.click(next.binding.btnOpenNaviInfo)
        // One fix at 121.5460 leaves 1.9 km, and the banner must be open before it can be read.
        assertTrue(Device.until { next.banner()[2] == "1.9" })
        // Index 4 is the rain flag; without rain the icon is not shown.
        assertEquals("false", next.banner()[4])
    }

    companion object {
        /**
         * The pair is latitude first, then longitude.
         */
        val ZHONGXIAO_FUXING = 25.0416 to 121.5437
    }
}
