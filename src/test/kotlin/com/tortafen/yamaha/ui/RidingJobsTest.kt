/*
 * The code drives the riding dashboard, the ride record lists, a ride's detail and share pages and
 * the medal tabs under Robolectric, against a TngrServer started per test. startLoggedIn writes
 * the guide flag, token, car and map folder before AccountApp starts and waits for MainActivity.
 * Tests then move through the drawer and toolbar menu items. GPS fixes go through gps(), which
 * first advances the main looper one second, and rideThrough waits until the RideViewModel taken
 * from Koin has recorded each fix. Most tests end by reading what the server stored or deleted
 * after the UI acted.
 */
package com.tortafen.yamaha.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.achievement.AchievementFragment
import app.achievement.DrivingAchievementFragment
import app.location.sync.ProfileStore
import app.location.sync.RideTimerTask
import app.location.sync.RideViewModel
import app.riding.support.RidingRecordFragment
import com.dalratix.tngr.R
import com.google.android.gms.maps.model.LatLng
import com.tortafen.engine.EngineBehindLicence
import com.tortafen.yamaha.BasicApp
import com.tortafen.yamaha.model.MotoInfo
import com.tortafen.yamaha.ui.map.RidingFunMapFragment
import com.tortafen.yamaha.ui.medal.MedalMainFragment
import com.tortafen.yamaha.ui.share.RidingFunFragment
import com.tortafen.yamaha.ui.share.RidingRecordDetailFragment
import com.tortafen.yamaha.ui.share.RidingRecordMainFragment
import com.tortafen.yamaha.ui.share.RidingRecordShareFragment
import com.tortafen.yamaha.ui.share.ZoomMapFragment
import host.Device
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.SensorEventBuilder
import server.RideCalls
import server.TngrServer
import java.io.File
import java.time.Duration
import kotlin.math.abs

/**
 * D1-D4: the riding dashboard, the ride records, a ride's detail and share page, and the medals,
 * from the start with a stored session, against the server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class RidingJobsTest {

    private val context: BasicApp = ApplicationProvider.getApplicationContext()

    /** The start with the rider's session stored (licence refused), on to the main screen. */
    private fun startLoggedIn(server: TngrServer, rider: TngrServer.Account): AccountApp {
        // commit() writes the flag synchronously, so it is saved before the app is started below.
        context.getSharedPreferences("profile", Context.MODE_PRIVATE).edit().putBoolean("guide", true).commit()
        ProfileStore.saveAccessToken(context, server.issueToken(rider))
        ProfileStore.saveSelectedCar(context, MotoInfo("ABC-1234", "SC01", "V10", "TBT", "NV01", true))
        EngineBehindLicence.installMapFolder()
        val app = AccountApp(server).start()
        // The longer wait passed to Device.until covers startup; the test fails unless follow()
        // reports MainActivity in that time.
        assertTrue(Device.until(10000) { app.follow() == "MainActivity" })
        return app
    }

    private fun AccountApp.menu(id: Int) {
        // performIdentifierAction runs the toolbar item's action as a tap would, without the item
        // needing to be shown.
        activity.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(id, 0)
        Device.settle()
    }

    /** A GPS fix one (virtual) second after the last one, as the providers take at most one a second. */
    private fun gps(lat: Double, lon: Double, speedMs: Float, altitude: Double = 20.0) {
        // Idling the paused main looper for a second moves its clock forward and runs tasks due in
        // that second, so each fix is a second later than the one before.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val fix = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat; longitude = lon; speed = speedMs; bearing = 90f; accuracy = 5f; this.altitude = altitude
            time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        }
        shadowOf(context.getSystemService(Context.LOCATION_SERVICE) as LocationManager).simulateLocation(fix)
    }

    /** Feeds a fix and waits for the ride timer to take it. */
    private fun rideThrough(ride: RideViewModel, lat: Double, lon: Double, speedMs: Float) {
        gps(lat, lon, speedMs)
        // Both the last recorded longitude (within 1e-5) and speedLive must match; speedLive is
        // km/h truncated, so 12.5 m/s gives 45.
        assertTrue(Device.until { abs((ride.locationPoints!!.lastOrNull()?.longitude ?: 0.0) - lon) < 1e-5 && ride.speedLive.value == (speedMs * 3.6f).toInt() })
    }

    private fun texts(view: View): List<String> = when {
        // Hidden views are skipped, so texts() lists only what the rider can see.
        view.visibility != View.VISIBLE -> emptyList()
        // Blank texts are dropped, so the first entry of a row is its title.
        view is TextView -> listOfNotNull(view.text.toString().takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The titles the record list shows, in its order. */
    private fun titles(list: RecyclerView): List<String> {
        // An exact 1080 × 20000 measure gives the list room to lay out all its loaded rows as
        // children, not only those fitting a phone screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        // The first visible text of each child is taken as the title; first() throws for a row
        // with none.
        return (0 until list.childCount).map { texts(list.getChildAt(it)).first() }
    }

    private fun records(app: AccountApp): List<RidingRecordFragment> =
        app.on<RidingRecordMainFragment>().childFragmentManager.fragments.map { it as RidingRecordFragment }.sortedBy { it.getTab() }

    @Test
    fun d1RideOnTheDashboardWithItsCameraEndsInItsUploadedRecord() = TngrServer().start().use { server ->
        val rider = server.addAccount(AccountApp.first())
        val app = startLoggedIn(server, rider)
        val sensors = shadowOf(context.getSystemService(Context.SENSOR_SERVICE) as SensorManager)
        // Both sensor types are added before the dashboard opens, so its listeners have sensors to
        // register on.
        for (type in listOf(Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_LINEAR_ACCELERATION)) sensors.addSensor(ShadowSensor.newInstance(type))
        EngineBehindLicence.start().use {
            app.drawer(R.id.nav_riding_fun)
            val dashboard = app.on<RidingFunFragment>().binding
            // backButton starts a ride, and its label becomes 結束.
            app.click(dashboard.backButton)
            assertEquals("結束", dashboard.backButton.text)
            val ride = GlobalContext.get().get<RideViewModel>()
            // East on 忠孝東路四段 at 45 km/h, towards its fixed camera.
            for (i in 0..2) rideThrough(ride, 25.0414, 121.5490 + i * 0.0005, 12.5f)
            // Leaning 30° to the left, and braking.
            val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
            // With x = 4.9 and y = 8.5, atan(4.9 / 8.5) is about 30°, which the model keeps as a
            // minReading of -30.
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), floatArrayOf(4.9f, 8.5f, 0f)).build())
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensorManager.getDefaultSensor(Sensor.TYPE_LINEAR_ACCELERATION), floatArrayOf(0f, 0f, -13.4f)).build())
            assertTrue(Device.until { ride.minReading == -30f })
            // 100 ms of looper time lets the acceleration gauge apply its update before its
            // position is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            assertEquals(-210f, dashboard.accelerationBar.binding.gaugeDot.translationX)
            assertTrue(Device.until { dashboard.speedLimitBar.visibility == View.VISIBLE })
            assertTrue(app.texts().containsAll(listOf("固定式測速照相", "50", "45")))

            app.menu(R.id.item_map)
            val map = app.on<RidingFunMapFragment>().binding
            // The map page shows the 101 m in kilometres to one decimal, 0.1.
            assertEquals("0.1", map.totalDistanceValue.text.toString())
            app.activity.onBackPressedDispatcher.onBackPressed()
            Device.settle()

            app.click(app.on<RidingFunFragment>().binding.backButton)
            // Ending the ride shows a dialog with this message; press() confirms it and opens the
            // ride's detail.
            assertEquals("本次騎乘已結束", (app.dialog() as androidx.appcompat.app.AlertDialog).findViewById<TextView>(android.R.id.message)!!.text)
            app.press()
            val detail = app.on<RidingRecordDetailFragment>()
            // Every fix had an altitude of 20, so the lowest and highest are both 20 m.
            assertTrue(app.texts().toString(), app.texts().containsAll(listOf("101 m", "最低 20 m 最高 20 m", "左傾 30° 右傾 0°", "0 m/s² -1 m/s²")))
            assertTrue(app.texts().any { it.endsWith("最高 45 km/h") })

            // An empty title: the server's message, and nothing stored.
            app.type(detail.binding.viewRidingRecordContentEditView.titleEdit, "")
            // With an empty title the check item is refused and the server's message shows as a
            // toast.
            app.menu(R.id.item_check)
            assertEquals("請輸入騎乘紀錄標題", app.toast())
            app.type(detail.binding.viewRidingRecordContentEditView.titleEdit, "信義晨騎")
            app.menu(R.id.item_check)
            assertTrue(app.texts().contains("騎乘紀錄已儲存"))
            app.press()
            assertEquals("開始", app.on<RidingFunFragment>().binding.backButton.text)
            // single() fails unless exactly one ride was uploaded; the title, distance, top speed
            // and path are read from its fields.
            val stored = server.rides.rides.single().fields
            assertEquals("信義晨騎", stored["ride_title"].asString)
            assertEquals("101", stored["total_distance"].asString)
            assertEquals("45.0 km/h", stored["speed_top"].asString)
            assertTrue(stored["path"].asString.isNotEmpty())
        }
    }

    @Test
    fun d2RecordListsPageSearchAndSort() = TngrServer().start().use { server ->
        val rider = server.addAccount(AccountApp.first())
        val other = server.addAccount(AccountApp.second())
        // A page size of 3 makes the lists load more than one page: six public rows and four own
        // rows.
        server.rides.pageSize = 3
        for (day in 1..5) server.rides.addRide(other, "河濱 $day", 1000 * day, "2026-05-0${day}T08:00:00+0800")
        // The other rider's private ride must not reach the public list.
        server.rides.addRide(other, "私人路線", 500, "2026-05-06T08:00:00+0800", isPublic = false)
        // Only the rider's fourth ride is public, so only it joins the public list, while the own
        // list holds all four.
        for (day in 1..4) server.rides.addRide(rider, "通勤 $day", 3000, "2026-06-0${day}T08:00:00+0800", isPublic = day == 4)
        val app = startLoggedIn(server, rider)
        app.drawer(R.id.nav_riding_fun)
        app.menu(R.id.item_history)

        val (public, own) = records(app)
        // The public list is newest first by date, so the rider's later ride comes ahead of the
        // other rider's five.
        assertEquals(listOf("通勤 4", "河濱 5", "河濱 4", "河濱 3", "河濱 2", "河濱 1"), titles(public.binding.list))
        assertEquals(listOf("通勤 4", "通勤 3", "通勤 2", "通勤 1"), titles(own.binding.list))

        val search = app.activity.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.item_search).actionView as SearchView
        // Submitting the query filters both lists; the own list has no match and is empty.
        search.setQuery("河濱 3", true)
        Device.settle()
        assertEquals(listOf("河濱 3"), titles(public.binding.list))
        assertEquals(emptyList<String>(), titles(own.binding.list))
        search.setQuery("", false)
        Device.settle()

        app.menu(R.id.item_options)
        // Option 1 of the sort menu turns the public list to oldest first.
        app.pick(1)
        assertEquals(listOf("河濱 1", "河濱 2", "河濱 3", "河濱 4", "河濱 5", "通勤 4"), titles(public.binding.list))

        public.binding.list.getChildAt(0).performClick()
        Device.settle()
        assertEquals("河濱 1", app.on<RidingRecordDetailFragment>().ride.ride_title)
        val toolbar = app.activity.findViewById<Toolbar>(R.id.toolbar)
        // The ride opened is the other rider's, and its toolbar offers only 分享.
        assertEquals(listOf("分享"), (0 until toolbar.menu.size()).map { toolbar.menu.getItem(it).title.toString() })
    }

    @Test
    fun d3OwnRideDetailZoomEditShareAndDelete() = TngrServer().start().use { server ->
        val rider = server.addAccount(AccountApp.first())
        // PointF holds longitude as x and latitude as y; the encoded path is stored with the ride.
        val path = com.tortafen.engine.sdk.PolylineEncodeManager.GetEncodedPolylineString(arrayListOf(
            android.graphics.PointF(121.5437f, 25.0416f), android.graphics.PointF(121.5577f, 25.0413f)))!!
        server.rides.addRide(rider, "河濱夜騎", 1400, "2026-06-01T20:00:00+0800", isPublic = false, path = path)
        val app = startLoggedIn(server, rider)
        app.drawer(R.id.nav_riding_fun)
        app.menu(R.id.item_history)
        val own = records(app)[1]
        // titles() is called for its layout pass, so getChildAt(0) has a row to click.
        titles(own.binding.list)
        own.binding.list.getChildAt(0).performClick()
        Device.settle()
        val detail = app.on<RidingRecordDetailFragment>()
        assertTrue(app.texts().containsAll(listOf("河濱夜騎", "1.4 km")))
        var pathCentre: LatLng? = null
        detail.binding.viewRidingRecordContentNormalView.mapView.getMapAsync { pathCentre = it.cameraPosition.target }
        Device.settle()
        // The camera centres on the path: (121.5437 + 121.5577) / 2 = 121.5507.
        assertEquals(121.5507, pathCentre!!.longitude, 0.001)

        app.click(detail.binding.viewRidingRecordContentNormalView.imageZoom)
        app.on<ZoomMapFragment>()
        app.click(app.on<ZoomMapFragment>().binding.imageView)

        app.menu(R.id.item_edit)
        val edit = app.on<RidingRecordDetailFragment>().binding.viewRidingRecordContentEditView
        app.type(edit.titleEdit, "")                                         // refused by the server
        app.menu(R.id.item_check)
        assertEquals("更新失敗", app.toast())
        assertTrue("河濱夜騎" in app.texts())
        app.menu(R.id.item_edit)
        app.type(edit.titleEdit, "河濱夜騎 2")
        // Checking the box makes the ride public, which the server's isPublic then shows.
        edit.checkBox.isChecked = true
        app.menu(R.id.item_check)
        assertEquals(View.VISIBLE, app.on<RidingRecordDetailFragment>().binding.viewRidingRecordContentNormalView.normalContent.visibility)
        assertTrue("河濱夜騎 2" in app.texts() && "河濱夜騎" !in app.texts())
        assertEquals("河濱夜騎 2", server.rides.rides.single().fields["ride_title"].asString)
        assertTrue(server.rides.rides.single().isPublic)

        // Share as a PNG of the ride's panel, which holds the map's snapshot.
        app.menu(R.id.item_share)
        val share = app.on<RidingRecordShareFragment>()
        // The share page waits until the map snapshot is in the image view before sharing.
        assertTrue(Device.until { share.binding.imageMap.drawable is BitmapDrawable })
        app.click(share.binding.actionButton)
        // The chooser is started for a result; its inner send intent carries the PNG's content
        // URI.
        val chooser = shadowOf(app.activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.action)
        @Suppress("DEPRECATION")
        val stream = (chooser.intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))!!
        assertEquals("content://com.dalratix.tngr.provider/ridingrecords_images/RidingRecord.png", stream.toString())
        val png = BitmapFactory.decodeFile(File(context.externalCacheDir, "ridingrecords_images/RidingRecord.png").path)
        // The saved PNG has the size of the info panel that was drawn into it.
        assertEquals(share.binding.viewGroupOfInfo.width to share.binding.viewGroupOfInfo.height, png.width to png.height)
        // Returning RESULT_OK for the chooser makes the app show the success toast and the server
        // count one share.
        shadowOf(app.activity).receiveResult(chooser.intent, Activity.RESULT_OK, null)
        Device.settle()
        assertEquals("騎乘紀錄分享成功", app.toast())
        assertEquals("1", server.rides.rides.single().fields["shares"].asString)

        app.activity.onBackPressedDispatcher.onBackPressed()
        Device.settle()
        app.menu(R.id.item_delete)
        // press() confirms the delete; the server's list is then empty and the list shows 沒有資料.
        app.press()
        assertTrue(server.rides.rides.isEmpty())
        assertTrue(app.texts().contains("沒有資料"))
    }

    @Test
    fun d4MedalTabsWithTheirTexts() = TngrServer().start().use { server ->
        val rider = server.addAccount(AccountApp.first())
        // The two medals with false are expected in the driving tab, and the one with true in the
        // activity tab, per the asserts below.
        server.rides.medals[rider.mobile] = mutableListOf(
            RideCalls.Medal("1", "百里騎士", "已騎滿 100 公里", "再騎 40 公里即可獲得", false, "60"),
            RideCalls.Medal("2", "守速達人", "一週未超速", "一週不超速即可獲得", false, "100"),
            RideCalls.Medal("3", "春季車聚", "參加過春季車聚", "參加春季車聚即可獲得", true, "100"))
        val app = startLoggedIn(server, rider)
        app.drawer(R.id.nav_medal)
        val tabs = app.on<MedalMainFragment>().childFragmentManager.fragments
        val driving = tabs.filterIsInstance<DrivingAchievementFragment>().single().binding.recyclerView
        assertEquals(listOf("百里騎士", "守速達人"), titles(driving))
        // Tapping a medal shows its hint text; press() then dismisses it.
        driving.getChildAt(0).performClick()
        Device.settle()
        assertTrue(app.texts().contains("再騎 40 公里即可獲得"))
        app.press()

        // Page 1 of the pager is the activity tab.
        app.on<MedalMainFragment>().binding.viewPager.currentItem = 1
        Device.settle()
        val activity = tabs.filterIsInstance<AchievementFragment>().single().binding.recyclerView
        assertEquals(listOf("春季車聚"), titles(activity))
        activity.getChildAt(0).performClick()
        Device.settle()
        assertTrue(app.texts().contains("參加過春季車聚"))
    }

    /** Without the engine (the licence refused), the ride timer takes the phone's own fixes; one tick a fix here. */
    @Test
    fun rideStatisticsFromPhoneFixes() = TngrServer().start().use { server ->
        startLoggedIn(server, server.addAccount(AccountApp.first()))
        val ride = GlobalContext.get().get<RideViewModel>()
        // engineReady is false because the licence was refused and no engine was started.
        assertFalse(ride.engineReady)
        ride.reset()
        // A first tick before any fix gives the timer a starting state.
        RideTimerTask(ride).run()
        // 54 km/h, 36 km/h, then 18 km/h (below 20: left out of the average), then a stop.
        for ((lon, speedMs) in listOf(121.5450 to 15f, 121.5460 to 10f, 121.5470 to 5f, 121.5470 to 0f)) {
            gps(25.0414, lon, speedMs)
            Device.settle()
            RideTimerTask(ride).run()
        }
        val record = ride.buildRide()
        // Two steps of 0.001° of longitude at this latitude are about 100.8 m each, 201 m in all.
        assertEquals("201", record.totalDistance)
        assertEquals("45.0 km/h", record.speed_avg)
        assertEquals("54.0 km/h", record.speed_top)
        // The fourth fix repeats the third position at speed 0, and the model keeps 3 points.
        assertEquals(3, ride.locationPoints!!.size)
        assertEquals(2000L, ride.pausedTime)
        // the next ride starts from zero
        ride.reset()
        // After reset both the top and the average speed read 0.0 km/h.
        assertEquals(listOf("0.0 km/h", "0.0 km/h"), ride.buildRide().let { listOf(it.speed_top, it.speed_avg) })
    }
}
