package com.tortafen.yamaha.ui

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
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
import app.dialog.dismiss.MileageEntryCallbacks
import android.text.InputType
import android.view.inputmethod.EditorInfo
import com.dalratix.tngr.R
import com.tortafen.engine.EngineBehindLicence
import com.github.mikephil.charting.charts.LineChart
import com.tortafen.yamaha.emnu.OperatorEnum
import com.tortafen.yamaha.model.MotoInfo
import com.tortafen.yamaha.ui.chart.BatteryChartFragment
import com.tortafen.yamaha.ui.chart.FuelChartFragment
import com.tortafen.yamaha.ui.home.HomeFragment
import com.tortafen.yamaha.ui.home.MaintenanceFragment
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
import org.robolectric.shadows.ShadowDialog
import server.GroupCalls
import server.HomeCalls
import server.TngrServer
import java.time.Duration
import java.util.Calendar

/** The home jobs H1–H4 from the program's start, logged in through the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {

    companion object {
        /** The paired bike's CCU id, and as the app sends it (its first four characters the V10 type's "0007"). */
        const val CCUID = "SC0112345678"
        /**
         * Same last eight characters as CCUID, with the first four replaced by the type code, so
         * "SC01"+"12345678" becomes "0007"+"12345678".
         */
        const val SENT_CCUID = "000712345678"

        /** Lets the app's delayed work (virtual time) and the server's answers run. */
        fun pass(millis: Long) = Device.pass(Duration.ofMillis(millis))

        /** The logged-in app on home, the bike paired as the pairing leaves it. */
        fun <T> onHome(server: TngrServer, block: AccountApp.(TngrServer) -> T): T {
            val context: Context = ApplicationProvider.getApplicationContext()
            // Clearing the profile first keeps preferences left by an earlier test from changing
            // what home shows.
            resetProfile(context)
            // commit() writes synchronously, so the pairing is stored before the app starts and
            // reads it.
            context.getSharedPreferences("profile", Context.MODE_PRIVATE).edit().putString("ysccuDeviceCcuid", CCUID).commit()
            server.addAccount(AccountApp.first())
            // The block runs with the logged-in AccountApp as receiver and gets the server too,
            // and its result is returned.
            return AccountApp(server).start().loginToMain("0911000001", "secret1").block(server)
        }

        fun AccountApp.home(): HomeBinding = on<HomeFragment>().binding

        /**
         * Null when the nav controller has no current destination.
         */
        fun AccountApp.destination(): Int? = (activity as MainActivity).navController().currentDestination?.id

        fun AccountApp.back() {
            activity.onBackPressedDispatcher.onBackPressed()
            // Settling lets the pop back to home finish before the next click looks up home().
            Device.settle()
        }

        /** The meter link reports: link up, then a reading (what BleStreamCollector leaves for home). */
        fun AccountApp.meter(mileage: Long, oil: StatusType, battery: StatusType) {
            // The link is marked up first, so home shows the connected state before the reading
            // arrives.
            HomeSharedState.connected.value = true
            setTotalMileage(activity, mileage)
            // The oil status is saved under 1 and the battery status under 2, as the arguments
            // pair them.
            VehicleStatusManager.getInstance(activity.application).apply { saveStatus(1, oil); saveStatus(2, battery) }
            // Setting the shared mileage last is what makes home redraw the odometer and the
            // status cards from the values stored above.
            GlobalContext.get().get<HomeSharedState>().mileage.value = mileage
            Device.settle()
        }

        /** The values the chart draws, in order. */
        fun LineChart.values(): List<Float> = data?.dataSets?.single()?.let { set -> (0 until set.entryCount).map { set.getEntryForIndex(it).y } }.orEmpty()

        /** Turns the shown month / year picker's wheel to [value] and presses OK. */
        fun pickInPicker(value: Int) {
            val dialog = ShadowDialog.getLatestDialog() as android.app.AlertDialog
            // Walks the dialog's view tree depth-first and collects every NumberPicker.
            fun pickers(view: View): List<NumberPicker> = when (view) {
                is NumberPicker -> listOf(view)
                is ViewGroup -> (0 until view.childCount).flatMap { pickers(view.getChildAt(it)) }
                else -> emptyList()
            }
            // Month and year dialogs may hold hidden pickers, so the one visible picker is the one
            // turned; single() fails if none or several are visible.
            pickers(dialog.window!!.decorView).single { it.visibility == View.VISIBLE }.value = value
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            Device.settle()
        }

        /** The odometer's eight places as shown: a digit, or a space for a place turned off. */
        fun KiloDigitalView.shown(): String = with(binding) {
            // The eight places run from the highest to the lowest, so the string reads left to
            // right as on screen.
            listOf(image10000000, imageView1000000, imageView100000, imageView10000, imageView1000, imageView100, imageView10, imageView1)
        }.joinToString("") { view: ImageView ->
            resources.getResourceEntryName(shadowOf(view.drawable).createdFromResId).removePrefix("mileage_digit_").replace("off", " ")
        }
    }

    @Test
    fun h1HomeShowsTheMeterNewsBadgeAndGoesWhereItsButtonsSay() = TngrServer().start().use { server ->
        server.home.news.add(HomeCalls.News(server.baseUrl + "news/1.png", "https://news.example/1"))
        // One unread and one read suggestion, so the unread badge below must show 1.
        server.home.suggestions.add(HomeCalls.Suggestion(1, SENT_CCUID, "更換機油", "已行駛 3000 公里", "2024-03-01"))
        server.home.suggestions.add(HomeCalls.Suggestion(2, SENT_CCUID, "檢查胎壓", "每月一次", "2024-02-01", read = true))
        // A group owned by the logged-in mobile, so home's load stores its id under "groupId".
        server.group.groups["G-7"] = GroupCalls.Group("G-7", "北海岸車隊", "0911000001")
            .apply { members["0911000001"] = GroupCalls.Member("0911000001", "", "群主") }
        val context: Context = ApplicationProvider.getApplicationContext()
        // Both tyre sensor ids are stored, so neither tyre shows its not-paired text.
        context.getSharedPreferences("profile", Context.MODE_PRIVATE).edit()
            .putString("FrontTireDeviceID", "FT-01").putString("RearTireDeviceID", "RT-01").commit()
        onHome(server) {
            // Half a second of virtual time lets the server answers for news, suggestions and
            // group arrive.
            pass(500)
            // Before the meter reports, home shows the plate and the not-connected text.
            assertTrue(texts().containsAll(listOf("ABC-1234", "未連線")))
            assertEquals("1", on<HomeFragment>().unreadCountView!!.text)
            assertEquals("G-7", prefs().getString("groupId", null))

            meter(12345, StatusType.CHECK, StatusType.GOOD)
            with(home()) {
                assertEquals("已連線", statusButton.text)
                // A mileage of 12345 shows as "  123450": the two highest places are off, then the
                // digits, then a final 0.
                assertEquals("  123450", odometer.shown())
                assertEquals(listOf("CHECK", "GOOD"), listOf(oilStatus, batteryStatus).map { it.binding.detailText.text.toString() })
            }
            // tyre readings, the rear one outside the safe range 20–40
            GlobalContext.get().get<HomeSharedState>().apply { frontTireValue.value = "33"; frontTempValue.value = "28"; rearTireValue.value = "45"; rearTempValue.value = "30" }
            Device.settle()
            with(home()) {
                assertEquals(listOf("33", "28°C", "45", "30°C"), listOf(textViewTireFrontValue, textViewTempFrontValue, textViewTireRearValue, textViewTempRearValue).map { it.text.toString() })
                // Rear pressure 45 is above 40, so its text takes the abnormal colour.
                assertEquals(activity.getColor(R.color.tire_abnormal), textViewTireRearValue.currentTextColor)
                assertEquals(View.INVISIBLE, textViewRearTireNoPair.visibility)
            }
            assertEquals(0x40, RideState.tireFlags)

            // the news banner: a tap opens its link
            val slides = home().newsBanner.getChildAt(0) as RecyclerView
            slides.getChildAt(0).performClick()
            // The banner tap starts a VIEW intent for the news item's link, not its image URL.
            assertEquals(Intent.ACTION_VIEW to "https://news.example/1", shadowOf(activity).nextStartedActivity.let { it.action to it.dataString })

            // Each pair is a home control and the destination it must open; the oil card's circle
            // is reached through a lambda because it is nested.
            for ((button, destination) in listOf<Pair<(HomeBinding) -> View, Int>>(
                HomeBinding::batteryChartButton to R.id.batteryChartFragment, HomeBinding::fuelChartButton to R.id.fuelChartFragment,
                { b: HomeBinding -> b.oilStatus.circleView } to R.id.settingOilReminderFragment, HomeBinding::tpmsSettingsButton to R.id.SettingTpmsFragment,
                HomeBinding::parkingButton to R.id.nav_parking, HomeBinding::parkingNavButton to R.id.nav_parking)) {
                click(button(home()), 500)
                // The destination's resource name is the failure message, so a failing pair can be
                // seen by name.
                assertEquals(activity.resources.getResourceEntryName(destination), destination, destination())
                // Going back after each stop means every click starts from home.
                back()
            }
            click(on<HomeFragment>().unreadCountView!!, 500)
            assertEquals(R.id.maintenanceReminderFragment, destination())
        }
    }

    @Test
    fun h2MaintenanceListSelectDeleteAndCompanionApp() = TngrServer().start().use { server ->
        listOf("更換機油", "檢查胎壓", "更換煞車皮").forEachIndexed { i, title ->
            server.home.suggestions.add(HomeCalls.Suggestion(i + 1, SENT_CCUID, title, "建議保養", "2024-03-0${i + 1}"))
        }
        // Three unread suggestions; opening the list must mark all of them read on the server.
        onHome(server) {
            pass(500)
            click(on<HomeFragment>().unreadCountView!!, 500)
            val screen = on<MaintenanceFragment>()
            pass(100)
            assertTrue(texts().containsAll(listOf("更換機油", "檢查胎壓", "更換煞車皮")))
            assertTrue(server.home.suggestions.all { it.read })

            // a tap in normal mode only hints; a long press starts selecting, a tap adds to it
            val rows = screen.binding.recyclerView
            rows.getChildAt(0).performClick()
            // In normal mode a tap only shows this hint and does not select.
            assertEquals("長按訊息項目可啟用刪除模式", toast())
            rows.getChildAt(0).performLongClick()
            pass(100)
            // The long press selected the first row and this tap adds the third, so delete removes
            // both and leaves the middle one.
            rows.getChildAt(2).performClick()
            pass(100)
            assertEquals(OperatorEnum.DELETE.value, screen.maintenanceAdapter.mode)
            shadowOf(activity).clickMenuItem(R.id.item_delete)
            Device.settle()
            // press() confirms the delete dialog; only then does the server list change.
            press()
            assertEquals(listOf("檢查胎壓"), server.home.suggestions.map { it.title })
            shadowOf(activity).clickMenuItem(R.id.item_refresh)
            pass(100)
            // Refresh reloads from the server and shows the one suggestion that is left.
            assertEquals(listOf("檢查胎壓"), screen.maintenanceAdapter.suggestions.map { it.title })

            // the store page while the companion app is missing, the app once it is installed
            click(screen.binding.launchButton)
            // With nothing able to handle the companion app's launcher intent, the button opens
            // its store page.
            assertEquals("https://play.google.com/store/apps/details?id=com.milkidea.yamaha", shadowOf(activity).nextStartedActivity.dataString)
            val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.milkidea.yamaha")
            // Registering a launcher activity for the package makes the same button start the app
            // directly.
            shadowOf(activity.packageManager).addResolveInfoForIntent(launch, ResolveInfo().apply {
                activityInfo = ActivityInfo().apply { packageName = "com.milkidea.yamaha"; name = "com.milkidea.yamaha.Main" }
            })
            click(screen.binding.launchButton)
            assertEquals("com.milkidea.yamaha", shadowOf(activity).nextStartedActivity.component?.packageName)
        }
    }

    @Test
    fun h3FuelAndBatteryChartsByMonthWithThePickers() = TngrServer().start().use { server ->
        val now = Calendar.getInstance()
        // last is one month before now; add also rolls the year back when now is January.
        val last = (now.clone() as Calendar).apply { add(Calendar.MONTH, -1) }
        // Formats a calendar's year and month plus a zero-padded day, for example "YYYY-03-03" for
        // the 3rd of a March.
        fun day(month: Calendar, day: Int) = "%tY-%<tm-%02d".format(month, day)
        // The chart label form, year and month with a slash.
        fun shown(month: Calendar) = "%tY/%<tm".format(month)
        // Two battery records this month and one last month, so paging changes both the label and
        // the values.
        server.home.battery.addAll(listOf(HomeCalls.BatteryRecord(SENT_CCUID, day(now, 3), 12.6), HomeCalls.BatteryRecord(SENT_CCUID, day(now, 10), 12.4),
            HomeCalls.BatteryRecord(SENT_CCUID, day(last, 20), 11.8)))
        // The chart draws each record's third figure, which here equals the first divided by the
        // second: 42.0 / 1.2 = 35.0.
        server.home.fuel.addAll(listOf(HomeCalls.FuelRecord(SENT_CCUID, day(now, 5), 42.0, 1.2, 35.0), HomeCalls.FuelRecord(SENT_CCUID, day(last, 8), 30.5, 1.0, 30.5),
            HomeCalls.FuelRecord(SENT_CCUID, day(last, 9), 12.0, 0.5, 24.0)))
        onHome(server) {
            click(home().batteryChartButton)
            with(on<BatteryChartFragment>().binding) {
                assertEquals(shown(now), labelOne.text)
                // Values come in date order: the 3rd before the 10th.
                assertEquals(listOf(12.6f, 12.4f), chart.values())
                click(leftIcon)
                assertEquals(shown(last) to listOf(11.8f), labelOne.text to chart.values())
                click(labelTwo)                                   // month picker: this month again
                // Calendar.MONTH is zero-based, and the picker is set with that same value.
                pickInPicker(now[Calendar.MONTH])
                assertEquals(shown(now) to listOf(12.6f, 12.4f), labelOne.text to chart.values())
                click(labelFour)                                  // year picker: a year without records
                pickInPicker(now[Calendar.YEAR] - 1)
                assertEquals(emptyList<Float>(), chart.values())
                // With no records for the chosen year the chart is empty and the no-data label
                // shows.
                assertEquals(View.VISIBLE, labelThree.visibility)
            }
            back()
            click(home().fuelChartButton)
            with(on<FuelChartFragment>().binding) {
                // Only one fuel record falls in this month.
                assertEquals(shown(now) to listOf(35.0f), labelOne.text to chart.values())
                click(imageBack)
                assertEquals(shown(last) to listOf(30.5f, 24.0f), labelOne.text to chart.values())
                // Next from last month brings back this month, so the month picker below really
                // has to move.
                click(imageNext)
                click(labelMid)
                pickInPicker(last[Calendar.MONTH])
                assertEquals(shown(last) to listOf(30.5f, 24.0f), labelOne.text to chart.values())
                click(labelEnd)
                pickInPicker(last[Calendar.YEAR] + 1)
                // The following year has no records, so the fuel screen's no-data label shows.
                assertEquals(View.VISIBLE, labelBottom.visibility)
                // on the 31st of a month, a shorter month picked is still the month shown
                on<FuelChartFragment>().calendar.set(2024, Calendar.JANUARY, 31)
                // The screen's calendar has just been set to the 31st of a 31-day month; picking
                // February must show February and not roll on into March.
                click(labelMid)
                pickInPicker(Calendar.FEBRUARY)
                assertEquals("2024/02", labelOne.text.toString())
            }
        }
    }

    @Test
    fun h4OdometerEntryAndTheOilAndBatteryResets() = TngrServer().start().use { server ->
        onHome(server) {
            // With the link down, tapping the odometer opens no dialog at all.
            click(home().odometer)                                // the link is down: no entry
            assertEquals(null, dialog())
            meter(12000, StatusType.REPLACE, StatusType.BAD)
            click(home().odometer)
            // An empty answer is ignored, so the odometer still shows 12000.
            answer("")                                            // an empty entry changes nothing
            assertEquals("  120000", home().odometer.shown())
            click(home().odometer)
            val entry = activity.supportFragmentManager.fragments.filterIsInstance<MileageEntryCallbacks>().single().milageText
            // Asking the field for an input connection fills EditorInfo with the keyboard type it
            // requests.
            val keyboard = EditorInfo().also { entry.onCreateInputConnection(it) }   // whole kilometres: no decimal point
            // Masking with the class bits and the decimal flag must leave only the number class,
            // which means digits only with no decimal point.
            assertEquals(InputType.TYPE_CLASS_NUMBER, keyboard.inputType and (InputType.TYPE_MASK_CLASS or InputType.TYPE_NUMBER_FLAG_DECIMAL))
            answer("15000")
            assertEquals("  150000", home().odometer.shown())
            // An entry of 15000 over a meter reading of 12000 stores a correction of 3000, and the
            // odometer then shows 15000.
            assertEquals(3000L, prefs().getLong("mileageCorrection", 0))

            // Tapping each status text and confirming resets that status.
            click(home().oilStatus.textView)
            press()
            click(home().batteryStatus.textView)
            press()
            assertEquals(listOf("GOOD", "GOOD"), with(home()) { listOf(oilStatus, batteryStatus).map { it.binding.detailText.text.toString() } })
            // The oil reset records the corrected mileage, 15000, as the new starting point.
            assertEquals(15000L, prefs().getLong("resetMileage", 0))
            assertEquals(false, prefs().getBoolean("firstChangeOil", true))
            // The battery reset sets the low-voltage count back to 0.
            assertEquals(0, prefs().getInt("voltageIsLessThan10Times", -1))
        }
    }

    @Test
    fun h1NavigationPeriodReachesTheServerBehindTheLicence() = TngrServer().start().use { server ->
        // a session stored by an earlier login, so that the start goes on to the engine's licence check
        val context: Context = ApplicationProvider.getApplicationContext()
        // A stored token and selected car let the start go straight to MainActivity without the
        // login screens.
        ProfileStore.saveAccessToken(context, server.issueToken(server.addAccount(AccountApp.first())))
        ProfileStore.saveSelectedCar(context, MotoInfo("ABC-1234", "SC01", "V10", "TBT", "NV01", true))
        // The map folder is installed before start, so the engine's licence check can go ahead.
        EngineBehindLicence.installMapFolder()
        val app = AccountApp(server).start()
        assertEquals("MainActivity", app.follow())
        // No navigation period reaches the server before the engine runs.
        assertTrue(server.home.naviOpenTimes.isEmpty())
        // The engine is closed by use when the block ends.
        EngineBehindLicence.start().use {
            app.drawer(R.id.nav_setting)
            app.drawer(R.id.nav_home)
            // Leaving home and coming back sends one navigation period, carrying the selected
            // car's navigation code "NV01".
            assertEquals("NV01", server.home.naviOpenTimes.values.single().get("naviCode").asString)
        }
    }
}
