package com.tortafen.yamaha.ui

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.ble.telemetry.HomeSharedState
import app.databinding.HomeBinding
import app.iot.export.VehicleStatusManager
import app.location.sync.ProfileStore
import app.location.sync.RideState
import app.location.sync.resetProfile
import app.location.sync.setTotalMileage
import com.dalratix.tngr.R
import com.tortafen.engine.EngineBehindLicence
import com.tortafen.yamaha.model.MotoInfo
import com.tortafen.yamaha.ui.home.HomeFragment
import com.tortafen.yamaha.ui.widget.DiagnosisView.StatusType
import com.tortafen.yamaha.ui.widget.KiloDigitalView
import host.Device
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.HomeCalls
import server.TngrServer
import java.time.Duration

/** The home jobs H1–H4 from the program's start, logged in through the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {

    companion object {
        /** The paired bike's CCU id, and as the app sends it (its first four characters the V10 type's "0007"). */
        const val CCUID = "SC0112345678"
        const val SENT_CCUID = "000712345678"

        /** Lets the app's delayed work (virtual time) and the server's answers run. */
        fun pass(millis: Long) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
            Device.settle()
        }

        /** The logged-in app on home, the bike paired as the pairing leaves it. */
        fun <T> onHome(server: TngrServer, block: AccountApp.(TngrServer) -> T): T {
            val context: Context = ApplicationProvider.getApplicationContext()
            resetProfile(context)
            context.getSharedPreferences("profile", Context.MODE_PRIVATE).edit().putString("ysccuDeviceCcuid", CCUID).commit()
            server.addAccount(AccountApp.first())
            return AccountApp(server).start().loginToMain("0911000001", "secret1").block(server)
        }

        fun AccountApp.home(): HomeBinding = on<HomeFragment>().binding

        fun AccountApp.destination(): Int? = (activity as MainActivity).navController().currentDestination?.id

        fun AccountApp.back() {
            activity.onBackPressedDispatcher.onBackPressed()
            Device.settle()
        }

        /** The meter link reports: link up, then a reading (what BleStreamCollector leaves for home). */
        fun AccountApp.meter(mileage: Long, oil: StatusType, battery: StatusType) {
            HomeSharedState.connected.value = true
            setTotalMileage(activity, mileage)
            VehicleStatusManager.getInstance(activity.application).apply { saveStatus(1, oil); saveStatus(2, battery) }
            GlobalContext.get().get<HomeSharedState>().mileage.value = mileage
            Device.settle()
        }

        /** The odometer's eight places as shown: a digit, or a space for a place turned off. */
        fun KiloDigitalView.shown(): String = with(binding) {
            listOf(image10000000, imageView1000000, imageView100000, imageView10000, imageView1000, imageView100, imageView10, imageView1)
        }.joinToString("") { view: ImageView ->
            resources.getResourceEntryName(shadowOf(view.drawable).createdFromResId).removePrefix("mileage_digit_").replace("off", " ")
        }
    }

    @Test
    fun h1HomeShowsTheMeterNewsBadgeAndGoesWhereItsButtonsSay() = TngrServer().start().use { server ->
        server.home.news.add(HomeCalls.News(server.baseUrl + "news/1.png", "https://news.example/1"))
        server.home.suggestions.add(HomeCalls.Suggestion(1, SENT_CCUID, "更換機油", "已行駛 3000 公里", "2024-03-01"))
        server.home.suggestions.add(HomeCalls.Suggestion(2, SENT_CCUID, "檢查胎壓", "每月一次", "2024-02-01", read = true))
        server.home.groups.add(HomeCalls.Group("G-7", "北海岸車隊").apply { members.add("0911000001") })
        val context: Context = ApplicationProvider.getApplicationContext()
        context.getSharedPreferences("profile", Context.MODE_PRIVATE).edit()
            .putString("FrontTireDeviceID", "FT-01").putString("RearTireDeviceID", "RT-01").commit()
        onHome(server) {
            pass(500)
            assertTrue(texts().containsAll(listOf("ABC-1234", "未連線")))
            assertEquals("1", on<HomeFragment>().unreadCountView!!.text)
            assertEquals("G-7", prefs().getString("groupId", null))

            meter(12345, StatusType.CHECK, StatusType.GOOD)
            with(home()) {
                assertEquals("已連線", statusButton.text)
                assertEquals("  123450", odometer.shown())
                assertEquals(listOf("CHECK", "GOOD"), listOf(oilStatus, batteryStatus).map { it.binding.detailText.text.toString() })
            }
            // tyre readings, the rear one outside the safe range 20–40
            GlobalContext.get().get<HomeSharedState>().apply { frontTireValue.value = "33"; frontTempValue.value = "28"; rearTireValue.value = "45"; rearTempValue.value = "30" }
            Device.settle()
            with(home()) {
                assertEquals(listOf("33", "28°C", "45", "30°C"), listOf(textViewTireFrontValue, textViewTempFrontValue, textViewTireRearValue, textViewTempRearValue).map { it.text.toString() })
                assertEquals(activity.getColor(R.color.tire_abnormal), textViewTireRearValue.currentTextColor)
                assertEquals(View.INVISIBLE, textViewRearTireNoPair.visibility)
            }
            assertEquals(0x40, RideState.missedCallCount)

            // the news banner: a tap opens its link
            val slides = home().newsBanner.getChildAt(0) as RecyclerView
            slides.getChildAt(0).performClick()
            assertEquals(Intent.ACTION_VIEW to "https://news.example/1", shadowOf(activity).nextStartedActivity.let { it.action to it.dataString })

            for ((button, destination) in listOf<Pair<(HomeBinding) -> View, Int>>(
                HomeBinding::batteryChartButton to R.id.batteryChartFragment, HomeBinding::fuelChartButton to R.id.fuelChartFragment,
                { b: HomeBinding -> b.oilStatus.circleView } to R.id.settingOilReminderFragment, HomeBinding::tpmsSettingsButton to R.id.SettingTpmsFragment,
                HomeBinding::parkingButton to R.id.nav_parking, HomeBinding::parkingNavButton to R.id.nav_parking)) {
                click(button(home()), 500)
                assertEquals(activity.resources.getResourceEntryName(destination), destination, destination())
                back()
            }
            click(on<HomeFragment>().unreadCountView!!, 500)
            assertEquals(R.id.maintenanceReminderFragment, destination())
        }
    }

    @Test
    fun h1NavigationPeriodReachesTheServerBehindTheLicence() = TngrServer().start().use { server ->
        // a session stored by an earlier login, so that the start goes on to the engine's licence check
        val context: Context = ApplicationProvider.getApplicationContext()
        ProfileStore.saveAccessToken(context, server.issueToken(server.addAccount(AccountApp.first())))
        ProfileStore.saveSelectedCar(context, MotoInfo("ABC-1234", "SC01", "V10", "TBT", "NV01", true))
        EngineBehindLicence.installMapFolder()
        val app = AccountApp(server).start()
        assertEquals("MainActivity", app.follow())
        assertTrue(server.home.naviOpenTimes.isEmpty())
        EngineBehindLicence.start().use {
            app.drawer(R.id.nav_setting)
            app.drawer(R.id.nav_home)
            assertEquals("NV01", server.home.naviOpenTimes.values.single().get("naviCode").asString)
        }
    }
}
