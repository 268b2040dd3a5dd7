package com.tortafen.yamaha.ui

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.ble.telemetry.BleStreamCollector
import app.iot.export.VehicleStatusManager
import app.session.CommandSender
import app.session.model.LogRecord
import com.dalratix.sccu.BluetoothLeService
import com.dalratix.tngr.R
import com.tortafen.yamaha.emnu.OperatorEnum
import com.tortafen.yamaha.ui.HomeJobsTest.Companion.SENT_CCUID
import com.tortafen.yamaha.ui.HomeJobsTest.Companion.back
import com.tortafen.yamaha.ui.HomeJobsTest.Companion.home
import com.tortafen.yamaha.ui.HomeJobsTest.Companion.onHome
import com.tortafen.yamaha.ui.HomeJobsTest.Companion.pass
import com.tortafen.yamaha.ui.HomeJobsTest.Companion.pickInPicker
import com.tortafen.yamaha.ui.HomeJobsTest.Companion.values
import com.tortafen.yamaha.ui.chart.BatteryChartFragment
import com.tortafen.yamaha.ui.chart.FuelChartFragment
import com.tortafen.yamaha.ui.home.HomeFragment
import com.tortafen.yamaha.ui.home.MaintenanceFragment
import host.Device
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.HomeCalls
import server.TngrServer
import java.time.Duration
import java.util.Calendar
import java.util.concurrent.TimeUnit

/** The rules home rests on: oil and battery status from the meter's readings, month paging, maintenance delete modes. */
@RunWith(RobolectricTestRunner::class)
class HomeRulesTest {

    private val app: Application = ApplicationProvider.getApplicationContext()

    /** A log record as the link's parser leaves it: odometer in 0.1 km at bytes 12–15, rpm at 16–17, voltage level at 18. */
    private fun record(km: Long, rpm: Int, level: Int) = LogRecord().apply {
        // km × 10 is written big-endian into bytes 12–15; 300 km becomes 3000, stored as bytes 0,
        // 0, 0x0B, 0xB8.
        payload = ByteArray(20).also { bytes ->
            (0..3).forEach { bytes[12 + it] = ((km * 10) shr (8 * (3 - it))).toByte() }
            // rpm is written big-endian into bytes 16–17, and the level goes into one byte at 18.
            bytes[16] = (rpm shr 8).toByte(); bytes[17] = rpm.toByte(); bytes[18] = level.toByte()
        }
    }

    @Test
    fun oilAndBatteryStatusFromTheMetersReadings() {
        val prefs = app.getSharedPreferences("profile", Context.MODE_PRIVATE)
        val link = Robolectric.buildService(BluetoothLeService::class.java).create().get()
        // The collector reaches the link through CommandSender, so the created service is set
        // there and cleared in finally.
        CommandSender.service = link
        val scope = CoroutineScope(Dispatchers.Main)
        try {
            // The streams are collected on the main dispatcher, so they only run when the main
            // looper is advanced.
            with(BleStreamCollector(GlobalContext.get().get(), GlobalContext.get().get())) { scope.collectStreams() }
            /** Oil and battery status after a reading of [km] (the collector keeps one reading each 5 s). */
            fun status(km: Long, rpm: Int = 0, level: Int = 200, stored: SharedPreferences.Editor.() -> Unit = {}): List<String?> {
                prefs.edit().apply(stored).commit()
                // The manager reloads preferences, so the edits just committed apply to this
                // reading.
                VehicleStatusManager.getInstance(app).loadPreferences()
                link.dataPacketLiveData.value = record(km, rpm, level)
                // Advancing five seconds lets the collector take this reading, since it keeps one
                // every 5 s.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
                return listOf(prefs.getString("lastOilStatus", null), prefs.getString("lastBatteryStatus", null))
            }
            fun daysAgo(days: Long) = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(days)

            // first oil change: 500 km or 30 days, CHECK in the last 150 km or 10 days
            assertEquals(listOf("GOOD", "GOOD"), status(300) { putLong("firstConnectTime", daysAgo(10)) })
            // firstConnectTime from the first call stays set: 400 km falls in the last 150 km
            // before 500, so the oil status is CHECK.
            assertEquals("CHECK", status(400)[0])
            assertEquals("REPLACE", status(500)[0])
            // 100 km is far from 500, but 25 of 30 days falls in the last 10 days.
            assertEquals("CHECK", status(100) { putLong("firstConnectTime", daysAgo(25)) }[0])
            // later changes: 2000 km or 90 days from the reset mileage, CHECK from 1000 km or 45 days
            assertEquals("GOOD", status(1900) { putBoolean("firstChangeOil", false); putLong("resetMileage", 1000); putLong("firstConnectTime", daysAgo(10)) }[0])
            // resetMileage is 1000, so 2000 km is 1000 km since the reset, which starts the CHECK
            // band.
            assertEquals("CHECK", status(2000)[0])
            // 3000 km is 2000 km since the reset, which reaches the limit.
            assertEquals("REPLACE", status(3000)[0])
            // the rider's own limits: no CHECK band
            assertEquals("GOOD", status(3900) { putBoolean("default", false); putString("distance", "3000"); putString("days", "60") }[0])
            // With the rider's 3000 km limit and the 1000 km reset, 3900 is still GOOD and 4000 is
            // REPLACE, with no CHECK in between.
            assertEquals("REPLACE", status(4000)[0])

            // battery: under 5 low-voltage counts GOOD, from 15 BAD; a low pair of readings (idle and from 1200 rpm) counts once
            assertEquals("CHECK", status(100) { putInt("voltageIsLessThan10Times", 5) }[1])
            // At 15 counts the battery is BAD.
            assertEquals("BAD", status(100) { putInt("voltageIsLessThan10Times", 15) }[1])
            // Stored count 4; this idle reading is the first half of a low pair.
            status(100, rpm = 0, level = 128) { putInt("voltageIsLessThan10Times", 4) }          // 9.4 V idle
            assertEquals("GOOD", status(100, rpm = 1300, level = 140)[1])                        // 10.3 V running: 9.8 V average
            status(100, rpm = 1300, level = 120)
            // After the idle reading and two running readings the count is 5, one above the stored
            // 4.
            assertEquals(5, prefs.getInt("voltageIsLessThan10Times", 0))
        } finally {
            // Cancelling the scope stops the collection, and clearing the service keeps this link
            // out of later tests.
            scope.cancel()
            CommandSender.service = null
        }
    }

    @Test
    fun chartsPageAcrossTheTurnOfTheYear() = TngrServer().start().use { server ->
        server.home.battery.addAll(listOf(HomeCalls.BatteryRecord(SENT_CCUID, "2023-12-31", 12.1), HomeCalls.BatteryRecord(SENT_CCUID, "2024-01-02", 12.7)))
        // The records straddle the turn of the year, so paging has to change the year as well as
        // the month.
        server.home.fuel.addAll(listOf(HomeCalls.FuelRecord(SENT_CCUID, "2023-12-30", 20.0, 0.6, 33.3), HomeCalls.FuelRecord(SENT_CCUID, "2024-01-01", 25.0, 0.7, 35.7)))
        onHome(server) {
            click(home().batteryChartButton)
            with(on<BatteryChartFragment>().binding) {
                // The year is picked before the month, so the chart lands on January 2024.
                click(labelFour); pickInPicker(2024)
                click(labelTwo); pickInPicker(Calendar.JANUARY)
                assertEquals("2024/01" to listOf(12.7f), labelOne.text to chart.values())
                // Back from January 2024 goes to December 2023.
                click(leftIcon)
                assertEquals("2023/12" to listOf(12.1f), labelOne.text to chart.values())
                click(rightIcon)
                assertEquals("2024/01" to listOf(12.7f), labelOne.text to chart.values())
            }
            back()
            click(home().fuelChartButton)
            with(on<FuelChartFragment>().binding) {
                // Here too the year comes first, then December.
                click(labelEnd); pickInPicker(2023)
                click(labelMid); pickInPicker(Calendar.DECEMBER)
                assertEquals("2023/12" to listOf(33.3f), labelOne.text to chart.values())
                // Next from December 2023 moves into January 2024.
                click(imageNext)
                assertEquals("2024/01" to listOf(35.7f), labelOne.text to chart.values())
                click(imageBack)
                assertEquals("2023/12" to listOf(33.3f), labelOne.text to chart.values())
            }
        }
    }

    @Test
    fun maintenanceDeleteWithNothingSelectedDeletesAll() = TngrServer().start().use { server ->
        (1..2).forEach { server.home.suggestions.add(HomeCalls.Suggestion(it, SENT_CCUID, "保養 $it", "", "2024-03-0$it")) }
        onHome(server) {
            pass(500)
            click(on<HomeFragment>().unreadCountView!!, 500)
            val screen = on<MaintenanceFragment>()
            pass(100)
            val rows = screen.binding.recyclerView
            // A long press selects the second row and switches the adapter to delete mode.
            rows.getChildAt(1).performLongClick()
            pass(100)
            assertEquals(OperatorEnum.DELETE.value, screen.maintenanceAdapter.mode)
            rows.getChildAt(1).performClick()                    // its only selected row unselected: back to normal mode
            pass(100)
            assertEquals(OperatorEnum.NORMAL.value, screen.maintenanceAdapter.mode)
            shadowOf(activity).clickMenuItem(R.id.item_delete)
            Device.settle()
            // After confirming, the server has no suggestions left.
            press()
            assertTrue(server.home.suggestions.isEmpty())
        }
    }
}
