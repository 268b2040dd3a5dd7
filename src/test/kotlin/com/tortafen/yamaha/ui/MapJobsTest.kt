/*
 * The code drives the app's map, search, POI, favourite and history screens end to end under
 * Robolectric, with a TngrServer started for each test and closed by use. MapScreens holds the
 * shared steps: onMap stores a session token and a selected bike, installs the map folder, starts
 * AccountApp and waits for the first toast. It then starts the engine, feeds one GPS fix through
 * the shadow LocationManager, waits until the engine reports the town and opens the navigation
 * drawer item. Only then does it run the test block, inside the engine's use scope. The other
 * helpers read the NavController destination name, tap search sheet buttons, submit searches and
 * flatten list rows to text. MapJobsTest builds on them and asserts on what the screens show, on
 * the Room files they write and on RouteWayPointManager's target data.
 */
package com.tortafen.yamaha.ui

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.dialog.dismiss.GpsDisabledDialog
import app.location.sync.ProfileStore
import com.dalratix.tngr.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.tortafen.engine.EngineBehindLicence
import com.tortafen.engine.manager.RouteWayPointManager
import com.tortafen.yamaha.BasicApp
import com.tortafen.yamaha.db.room.PoiDatabase
import com.tortafen.yamaha.model.MotoInfo
import com.tortafen.yamaha.ui.MapScreens.TOKEN
import com.tortafen.yamaha.ui.MapScreens.back
import com.tortafen.yamaha.ui.MapScreens.destination
import com.tortafen.yamaha.ui.MapScreens.onMap
import com.tortafen.yamaha.ui.MapScreens.rowTexts
import com.tortafen.yamaha.ui.MapScreens.rows
import com.tortafen.yamaha.ui.MapScreens.search
import com.tortafen.yamaha.ui.MapScreens.sheet
import com.tortafen.yamaha.ui.map.MapFragment
import com.tortafen.yamaha.ui.navi.NavigationSearchBottomSheetView
import com.tortafen.yamaha.ui.poi.KindPoiListFragment
import com.tortafen.yamaha.ui.poi.PoiInfoFragment
import com.tortafen.yamaha.ui.poi.PoiListByGroupFragment
import com.tortafen.yamaha.ui.search.BaseDatabaseListFragment
import com.tortafen.yamaha.ui.search.CitySelectorFragment
import com.tortafen.yamaha.ui.search.SearchFragment
import com.tortafen.yamaha.ui.search.SubCitySelectorFragment
import host.Device
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.RainCalls
import server.TngrServer

/** The map screens as the rider reaches them, for the map, search and POI tests. */
object MapScreens {

    /** Rider's access token in the stored session. */
    const val TOKEN = "token-1"

    /** A GPS fix of the phone; the engine stand-in matches it to the nearest road. */
    private fun fix(lat: Double, lon: Double) {
        // The application context reaches the same LocationManager whose shadow receives the fix
        // below.
        val app: Context = ApplicationProvider.getApplicationContext()
        // A speed of 12.5 m/s is 45 km/h (12.5 × 3.6), which the map test later expects as the
        // current speed.
        val location = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat; longitude = lon; speed = 12.5f; bearing = 90f; accuracy = 5f
            // Both timestamps come from the current clocks, so the fix carries a fresh time on the
            // wall clock and on the boot-relative clock.
            time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        }
        // simulateLocation hands the fix to the listeners registered on the shadow
        // LocationManager, as a real provider update would.
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).simulateLocation(location)
    }

    /**
     * From the start with a stored session of a bike navigated on the map (navi version MAP), behind
     * the licence check, at a fix on 忠孝東路四段 (臺北市 大安區), to the map that the drawer opens.
     */
    fun onMap(server: TngrServer, token: String = TOKEN, test: AccountApp.() -> Unit) {
        // The token and the car are stored before start(), so the app starts with this session and
        // this bike already saved.
        val app: BasicApp = ApplicationProvider.getApplicationContext()
        ProfileStore.saveAccessToken(app, token)
        ProfileStore.saveSelectedCar(app, MotoInfo("ABC-123", "0007", "V10", "MAP", "NAVI-0001", true))
        // The map folder is installed before the app starts; the engine itself starts only after
        // the toast below.
        EngineBehindLicence.installMapFolder()
        val ui = AccountApp(server).start()
        // Device.until blocks until its condition holds, so the app's startup has gone past the
        // licence check before the engine exists.
        Device.until { Device.lastToast() != null } // the licence refused
        // use closes the engine when the block ends, including when an assertion inside the test
        // throws.
        EngineBehindLicence.start(plate = "ABC-123", serial = "NAVI-0001").use { engine ->
            ui.follow()
            // The point lies on the road named in the doc comment; the wait below depends on it.
            fix(25.0415, 121.5485)
            // Waiting on engineData's town makes sure the engine has taken the fix before the map
            // screen is opened.
            Device.until { engine.service.engineData.value?.cityAdminName == "臺北市 大安區" }
            // Opening the navigation item last means every test block starts with the map as the
            // current destination.
            ui.drawer(R.id.item_navigation)
            // The block runs with the AccountApp as receiver and still inside use, so the engine
            // stays up for the whole test.
            ui.test()
        }
    }

    /**
     * Maps the current destination's id to its resource entry name, for example "mapFragment"; the
     * !! throws when the graph has no current destination, and the cast fails unless the activity
     * is MainActivity.
     */
    fun AccountApp.destination(): String =
        activity.resources.getResourceEntryName((activity as MainActivity).navController().currentDestination!!.id)

    /** A button of the map's search sheet (a group of views; the first one takes the tap). */
    fun AccountApp.sheet(button: NavigationSearchBottomSheetView.() -> Group) =
        click(activity.findViewById(on<MapFragment>().binding.naviSearchView.button().referencedIds.first()))

    fun AccountApp.back() {
        // The press goes through the dispatcher, so fragments' own back callbacks take it before
        // navigation pops.
        activity.onBackPressedDispatcher.onBackPressed()
        // Settling lets the pop finish, so destination() read right after sees the screen that
        // back leads to.
        Device.settle()
    }

    /** Types [text] into the search field and submits it as the keyboard's search key does. */
    fun AccountApp.search(text: String): RecyclerView = on<SearchFragment>().binding.let {
        // type and onEditorAction are both needed: the first fills the field, the second runs the
        // field's action listener with the search action.
        type(it.editText, text)
        it.editText.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // Settling before returning lets the query finish, so the caller's rows() sees the
        // results; an empty text gives no rows in the keyword test.
        Device.settle()
        it.resultList
    }

    /** The rows of a list that are on the screen. */
    fun rows(list: RecyclerView): List<View> {
        // Settling first runs pending adapter updates and layout, so view holders exist for the
        // rows that fit.
        Device.settle()
        // Only positions with a bound view holder give a view; rows off the screen are null and
        // dropped, so the size can be below itemCount, which is why the brand test reads itemCount
        // on its own; adapter!! throws on a list with no adapter.
        return (0 until list.adapter!!.itemCount).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }
    }

    /** What each row on the screen shows, e.g. "title distance address". */
    fun rowTexts(list: RecyclerView): List<String> = rows(list).map { row ->
        fun texts(v: View): List<String> = when {
            // Text is trimmed and empty views are dropped, so a blank label adds no extra space to
            // the row's text.
            v is TextView -> listOf(v.text.toString().trim()).filter { it.isNotEmpty() }
            // The walk is depth-first over the children in index order, so words come out in
            // view-tree order.
            v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else -> emptyList()
        }
        // A single space joins the words; the tests rely on this when they split a row on spaces
        // or cut it before " 臺".
        texts(row).joinToString(" ")
    }
}

/** M1–M6: the map, search, POI, favourite and history screens, from the program's start. */
@RunWith(RobolectricTestRunner::class)
class MapJobsTest {

    private val app: BasicApp = ApplicationProvider.getApplicationContext()

    /**
     * A new Room builder opens the named database file; main-thread queries are allowed so the
     * test can read the rows the screens wrote without switching threads.
     */
    private fun database(name: String) = Room.databaseBuilder(app, PoiDatabase::class.java, name).allowMainThreadQueries().build()

    /** The delete item of the list's menu, confirmed. */
    private fun AccountApp.deleteFromMenu() {
        // The shadow activity sends the delete item to the activity's option handling, as a tap on
        // the menu would.
        shadowOf(activity).clickMenuItem(R.id.item_delete)
        // Settling lets the confirm dialog appear before press() acts on it.
        Device.settle()
        press()
    }

    @Test
    fun mapShowsPositionGroupAndRainAndEachButtonOpensItsScreen() = TngrServer().start().use { server ->
        val me = server.issueToken(server.addAccount(AccountApp.first()))
        val other = server.issueToken(server.addAccount(AccountApp.second()))
        // The creator's token makes "me" the group's first member; the id returned here is what
        // the other rider joins and reports under.
        val group = server.call("tngr/group/create", me, "group_name" to "週末車隊")["group_id"].asString
        server.call("tngr/group/in", other, "group_id" to group)
        server.call("tngr/group/location_update", other, "group_id" to group, "location" to GroupApp.position(25.0330, 121.5654))
        // The rain entry shows on the map as its percentage and text, "60% 短暫陣雨".
        server.rain.rain[102] = RainCalls.Rain("短暫陣雨", 60) // 大安區 in the app's weather town list
        onMap(server, me) {
            val map = on<MapFragment>()
            // All three conditions are waited on together: both group markers, the rain text, and
            // a camera that has left its initial latitude of 0.0.
            assertTrue(Device.until {
                map.routeMarkerPairs.size == 2 && texts().contains("60% 短暫陣雨") && map.googleMap!!.cameraPosition.target.latitude != 0.0
            })
            val camera = map.googleMap!!.cameraPosition.target
            // The camera follows the rider, so it sits at onMap's fix within 1e-4 degrees.
            assertEquals(25.0415, camera.latitude, 1e-4)
            assertEquals(121.5485, camera.longitude, 1e-4)
            val labels = map.routeMarkerPairs.map { it.second }
            // Marker titles come in member order, creator first; labels[1] is the second rider's
            // marker at the posted latitude.
            assertEquals(listOf("王小明", "李小華"), labels.map { it.title })
            assertEquals(25.0330, labels[1].position.latitude, 1e-6)
            // The 50 limit is the road's; the 45 is onMap's 12.5 m/s fix shown in km/h.
            assertTrue(texts().containsAll(listOf("限速", "50", "目前時速", "45")))

            // A tap on the map leaves the bare driving view; the stop button brings the free-navigation views back.
            val mapView = map.childFragmentManager.findFragmentById(R.id.map)!!.requireView()
            // A down and an up at the same point with no move in between make a single tap on the
            // map view.
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
                mapView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 100f, 100f, 0))
            }
            Device.settle()
            assertTrue(map.binding.btnStopNavi.isShown)
            assertFalse(map.binding.speedingRemindView.isShown || map.binding.imageViewOpenNaviSearch.isShown)
            click(map.binding.btnStopNavi)
            assertTrue(map.binding.speedingRemindView.isShown && map.binding.imageViewOpenNaviSearch.isShown)

            // Each entry pairs a press with "destination word"; for the search buttons the word is
            // the tab index that should be selected.
            val buttons = listOf<Pair<() -> Unit, String>>(
                { sheet { searchSectionView } } to "searchFragment 0",
                { sheet { addressSectionView } } to "searchFragment 1",
                { sheet { coordinateSearchView } } to "searchFragment 2",
                { sheet { queryRecordView } } to "historyListFragment 尚無歷史紀錄",
                { sheet { favoriteView } } to "uiFavoriteActivity 尚無最愛紀錄",
                { sheet { oilStationView } } to "kindPoiListFragment 加油站",
                { sheet { parkingView } } to "kindPoiListFragment 停車場",
                { click(on<MapFragment>().binding.naviSearchView.btnSelectCityView) } to "citySelectorFragment 臺中市")
            for ((press, expected) in buttons) {
                press()
                // The word is the part after the first space, for example "加油站" for the oil
                // station button.
                val word = expected.substringAfter(" ")
                // For SearchFragment the selected tab position is compared; elsewhere the expected
                // word is used only if it is on the screen, otherwise "null" makes the assertion
                // fail.
                val shown = (screen() as? SearchFragment)?.binding?.tabs?.selectedTabPosition?.toString() ?: word.takeIf { it in texts() }
                assertEquals(expected, "${destination()} $shown")
                // Going back after every press makes each button start from the map, which the
                // next line checks.
                back()
                assertEquals("mapFragment", destination())
            }
        }
    }

    @Test
    fun keywordAddressAndCoordinateSearchesListWithDistanceAndOpenTheirHits() = TngrServer().start().use { server ->
        onMap(server) {
            sheet { searchSectionView }
            // An empty query lists no rows at all.
            assertEquals(0, rows(search("")).size)
            val hits = search("紀念堂")
            assertEquals("中正紀念堂 2.8km 臺北市中正區中山南路21號", rowTexts(hits).first())
            // Tapping the first hit opens POI info for that place, whose title is checked next.
            click(rows(hits).first())
            assertEquals("uiPoiInfoActivity", destination())
            assertEquals("中正紀念堂", on<PoiInfoFragment>().viewModel.title)
            back()

            // a brand with several hits is one row, which opens the brand's list
            val brand = search("嘉禾石油")
            assertEquals(listOf("嘉禾石油(2) 230m 臺北市大安區敦化南路一段100號"), rowTexts(brand))
            click(rows(brand).first())
            assertEquals("UIPoiListByGroupActivity", destination())
            back()

            // Tab 1 switches the same field to address search; the first hit starts with the
            // street address typed.
            click(on<SearchFragment>().binding.tabs.getTabAt(1)!!.view)
            assertTrue(rowTexts(search("敦化南路")).first().startsWith("敦化南路一段100號"))

            click(on<SearchFragment>().binding.tabs.getTabAt(2)!!.view)
            val search = on<SearchFragment>()
            // A latitude of 95 is outside -90 to 90, so the coordinate dialog with the
            // invalid-coordinate message appears.
            type(search.binding.editTextLat, "95")
            type(search.binding.editTextLon, "121.5")
            click(search.binding.btnSearchLatLon)
            assertTrue(texts().toString(), texts().contains(activity.getString(R.string.dialog_invalid_coordinate_message)))
            // press() dismisses that dialog, so the fields can be typed into again.
            press()
            type(search.binding.editTextLat, "25.0478")
            type(search.binding.editTextLon, "121.517")
            click(search.binding.btnSearchLatLon)
            assertEquals("uiPoiInfoActivity", destination())
            // The title puts longitude first with six decimals: 121.517 becomes "E 121.517000" and
            // 25.0478 becomes "N 25.047800".
            assertEquals("E 121.517000 ,N 25.047800", on<PoiInfoFragment>().viewModel.title)
        }
    }

    @Test
    fun citySelectorsHandThePickedTownBackToTheMapAndItsSearch() = TngrServer().start().use { server ->
        onMap(server) {
            click(on<MapFragment>().binding.naviSearchView.btnSelectCityView)
            val cities = rows(on<CitySelectorFragment>().binding.recyclerView)
            click(cities[1]) // 臺北市
            assertEquals("subCitySelectorFragment", destination())
            val towns = on<SubCitySelectorFragment>().binding.recyclerView
            // The town row is found by its text, so the test does not depend on the town's
            // position in the list.
            click(rows(towns)[rowTexts(towns).indexOf("大安區")])
            assertEquals("mapFragment", destination())
            val map = on<MapFragment>()
            // After a town is picked, the button shows the city and the town on two lines.
            assertEquals("臺北市\n大安區", map.binding.naviSearchView.btnSelectCityView.text.toString())
            // Picking a town hands control back to the map with its search sheet expanded.
            assertEquals(BottomSheetBehavior.STATE_EXPANDED, map.bottomSheetBehavior!!.state)
            // the search keeps to the picked town: 嘉禾石油 has one station in 大安區
            sheet { searchSectionView }
            assertEquals(listOf("嘉禾石油 敦化站 230m 臺北市大安區敦化南路一段100號"), rowTexts(search("嘉禾石油")))
            back()

            click(on<MapFragment>().binding.naviSearchView.btnSelectCityView)
            // Row 0 of the city list clears the choice, and the button shows "全部縣市".
            click(rows(on<CitySelectorFragment>().binding.recyclerView)[0])
            assertEquals("mapFragment", destination())
            assertEquals("全部縣市", on<MapFragment>().binding.naviSearchView.btnSelectCityView.text.toString())
        }
    }

    @Test
    fun kindListsAndBrandListShowNearestFirstAndOpenPoiInfo() = TngrServer().start().use { server ->
        onMap(server) {
            sheet { oilStationView }
            val gas = on<KindPoiListFragment>().binding.recyclerView
            val stations = rowTexts(gas)
            // The nearest station comes first; its row shows distance and address after the name.
            assertEquals("嘉禾石油 敦化站 230m 臺北市大安區敦化南路一段100號", stations[0])
            // Stations from the other cities in the test data are not listed.
            assertTrue(stations.none { "臺中" in it || "中壢" in it })
            click(rows(gas)[1])
            assertEquals("國光石油 復興站", on<PoiInfoFragment>().viewModel.title)
            back()
            // Two backs are needed: the first leaves POI info for the list, the second leaves the
            // list for the map.
            back()

            sheet { parkingView }
            val parking = rowTexts(on<KindPoiListFragment>().binding.recyclerView)
            assertEquals("國父紀念館機車停車場 953m 臺北市信義區光復南路400號", parking[0])
            back()

            sheet { searchSectionView }
            click(rows(search("國光石油")).first())
            val brand = on<PoiListByGroupFragment>()
            val branches = rowTexts(brand.binding.recyclerView)
            // Cutting each row before " 臺" drops the address, leaving name and distance, nearest
            // branch first.
            assertEquals(listOf("國光石油 復興站 605m", "國光石油 光復站 928m"), branches.take(2).map { it.substringBefore(" 臺") })
            // itemCount counts every branch, including rows rows() leaves out because they are off
            // the screen.
            assertEquals(6, brand.binding.recyclerView.adapter!!.itemCount)
            click(rows(brand.binding.recyclerView)[1])
            assertEquals("國光石油 光復站", on<PoiInfoFragment>().viewModel.title)
        }
    }

    @Test
    fun poiInfoTogglesFavouriteWritesHistoryAndGoesToTheRoute() = TngrServer().start().use { server ->
        onMap(server) {
            sheet { oilStationView }
            click(rows(on<KindPoiListFragment>().binding.recyclerView)[0])
            val info = on<PoiInfoFragment>()
            assertTrue(texts().containsAll(listOf("嘉禾石油 敦化站", "02-2771-0201", "臺北市大安區敦化南路一段100號", "加入最愛")))
            assertEquals("嘉禾石油 敦化站", info.binding.titleText.text.toString())
            // Opening POI info has already written one history row.
            assertEquals(1, database("history_database").poiCategoryDao.all.size)
            // primaryButton toggles the favourite: its label swaps between 加入最愛 and 移除最愛 and the
            // favourite file gains or loses the row.
            click(info.binding.primaryButton)
            assertTrue(texts().contains("移除最愛"))
            assertEquals(listOf("嘉禾石油 敦化站"), database("favorite_database").poiDao.all.map { it.ndbResult!!.name1 })
            click(info.binding.primaryButton)
            assertTrue(texts().contains("加入最愛"))
            assertEquals(0, database("favorite_database").poiDao.all.size)

            val gps = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            // With the GPS provider off, the route button shows GpsDisabledDialog instead of
            // opening the route.
            gps.setProviderEnabled(LocationManager.GPS_PROVIDER, false)
            click(info.binding.secondaryButton)
            assertTrue(activity.supportFragmentManager.fragments.any { it is GpsDisabledDialog })
            gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
            // Settling after turning GPS back on lets the app see the change before the second
            // tap.
            Device.settle()
            click(info.binding.secondaryButton)
            assertEquals("uiRoutingMapActivity", destination())
            // The first route sets the POI as the destination in RouteWayPointManager.
            assertEquals("嘉禾石油 敦化站", RouteWayPointManager.targetData.destinationPosition?.targetName)

            // With a destination, "go" asks where the POI goes; a halfway point then opens the map.
            drawer(R.id.item_navigation)
            sheet { parkingView }
            click(rows(on<KindPoiListFragment>().binding.recyclerView)[0])
            click(on<PoiInfoFragment>().binding.secondaryButton)
            // With a destination already set, option 2 makes this POI the halfway point and keeps
            // the destination, as the next asserts show.
            pick(2)
            assertEquals("mapFragment", destination())
            assertEquals("國父紀念館機車停車場", RouteWayPointManager.targetData.halfwayPosition?.targetName)
            assertEquals("嘉禾石油 敦化站", RouteWayPointManager.targetData.destinationPosition?.targetName)

            // Full: the POI replaces the halfway point.
            sheet { parkingView }
            click(rows(on<KindPoiListFragment>().binding.recyclerView)[1])
            click(on<PoiInfoFragment>().binding.secondaryButton)
            // With both points set, option 1 is picked and the map opens with this parking place
            // as the halfway point.
            pick(1)
            assertEquals("mapFragment", destination())
            assertEquals("信義路五段機車停車格", RouteWayPointManager.targetData.halfwayPosition?.targetName)
        }
    }

    @Test
    fun historyAndFavouriteListsOpenDeleteCheckedAndClearAll() = TngrServer().start().use { server ->
        onMap(server) {
            sheet { oilStationView }
            // Opening the first three stations writes three history rows; the third is also added
            // to favourites.
            for (i in 0..2) {
                click(rows(on<KindPoiListFragment>().binding.recyclerView)[i])
                if (i == 2) click(on<PoiInfoFragment>().binding.primaryButton)
                back()
            }
            // One more back leaves the oil list for the map, where the sheet is reached again.
            back()
            sheet { queryRecordView }
            val history = on<BaseDatabaseListFragment>().binding.recyclerView
            assertEquals(3, rows(history).size)
            // History lists the newest first, so the last station opened is row 0.
            assertTrue(rowTexts(history)[0], rowTexts(history)[0].startsWith("國光石油 光復站"))
            click(rows(history)[1])
            assertEquals("國光石油 復興站", on<PoiInfoFragment>().viewModel.title)
            back()

            val list = on<BaseDatabaseListFragment>().binding.recyclerView
            // A long press marks row 0 for the delete that follows.
            rows(list)[0].performLongClick()
            deleteFromMenu()
            // Only the first two words of each row, the brand and the branch, are compared.
            assertEquals(listOf("國光石油 復興站", "嘉禾石油 敦化站"), rowTexts(list).map { it.substringBefore(" ") + " " + it.split(" ")[1] })
            // A second delete with no row marked empties the history, and the empty text appears.
            deleteFromMenu()
            assertTrue(Device.until { texts().contains("尚無歷史紀錄") })
            back()

            sheet { favoriteView }
            val favourites = on<BaseDatabaseListFragment>().binding.recyclerView
            // Only the third station was added to favourites, so the favourite list has one row.
            assertEquals(1, rows(favourites).size)
            deleteFromMenu()
            assertTrue(Device.until { texts().contains("尚無最愛紀錄") })
        }
    }
}
