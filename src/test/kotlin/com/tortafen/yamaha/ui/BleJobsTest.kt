/*
 * Drives the app's Bluetooth meter screens end to end against an Sccu object, inside the app block
 * imported from SettingJobsTest, and checks what reaches the screens, the preferences and
 * HomeSharedState. Each test switches an Sccu on, then link walks the debug scan and GATT screens
 * to connect and start reading, and pass advances the device clock so later exchanges can happen.
 * press finds a button by its label anywhere in an activity's view tree and clicks it, so commands
 * go to the Sccu and can be read back from its command log. The pairing test reaches the same
 * meter through the settings guide and a QR scan instead.
 */
package com.tortafen.yamaha.ui

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import app.ble.telemetry.HomeSharedState
import app.gattservices.GattServicesActivity
import app.session.protocol.CommandHeader
import com.dalratix.sccu.enum_.CcuType
import com.dalratix.tngr.R
import com.tortafen.yamaha.bluetooth.ui.DeviceScanActivity
import com.tortafen.yamaha.ui.SettingJobsTest.Companion.app
import com.tortafen.yamaha.ui.widget.DiagnosisView
import androidx.navigation.fragment.findNavController
import com.tortafen.yamaha.ui.setting.SettingMainFragment
import com.tortafen.yamaha.ui.setting.sccu.SccuNonScanGuide1Fragment
import com.tortafen.yamaha.ui.setting.sccu.SccuNonScanGuide2Fragment
import com.tortafen.yamaha.ui.setting.sccu.SettingSccuScanFragment
import host.Camera
import host.Device
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import sccu.Sccu
import server.TngrServer
import java.time.Duration

/** H5: the BLE link to the bike's meter (the SCCU stand-in), from the program's start. */
@RunWith(RobolectricTestRunner::class)
class BleJobsTest {

    @Test
    fun h5LinkToTheMeter() = app {
        // The readings set here feed the later checks: odometer 123456 is expected as a mileage of
        // 12345 (the odometer divided by ten, remainder dropped), speed 42 as Speed:42, and
        // battery level 160 as GOOD.
        val sccu = Sccu().apply { odometer = 123456; rpm = 1500; batteryLevel = 160; speed = 42 }.switchOn()
        val gatt = link(sccu)
        assertTrue(sccu.authenticated)
        assertTrue(gatt.binding.processingFlagCheck.isChecked)
        assertEquals("Get processing flag SUCCESS!", Device.lastToast())
        // Five seconds of device time let the log-record and button-state steps follow the
        // processing-flag step, whose checkbox is already ticked right after linking.
        pass(5)
        assertTrue(gatt.binding.logRecordCheck.isChecked && gatt.binding.buttonStateCheck.isChecked)
        assertEquals("Speed:42", gatt.binding.speedText.text.toString())
        val home = get<HomeSharedState>(HomeSharedState::class.java)
        assertEquals(12345L, home.mileage.value)
        // The same mileage must also be stored under totalMileage in prefs().
        assertEquals(12345L, prefs().getLong("totalMileage", 0))
        assertEquals(DiagnosisView.StatusType.REPLACE, home.oilStatus.value?.type)   // first change due at 500 km
        assertEquals(DiagnosisView.StatusType.GOOD, home.batteryStatus.value?.type)
        assertEquals(true, HomeSharedState.connected.value)

        press(gatt, R.string.lay_gatt_services_characteristics_onmusicclick)
        // single() fails unless exactly one MUSIC command reached the Sccu; bytes 2 to 21 of it
        // hold the text the debug line must echo.
        val music = sccu.commands(CommandHeader.MUSIC).single()
        assertTrue(gatt.binding.debugText.text.contains("onMusicClick:" + Sccu.text(music.copyOfRange(2, 22))))
        press(gatt, R.string.lay_gatt_services_characteristics_onsendmessageclick)
        assertEquals(1, sccu.commands(CommandHeader.MESSAGE).size)
        press(gatt, R.string.lay_gatt_services_characteristics_onshowphonecall)
        // The phone-call command is taken as the last one logged rather than by header, so the
        // next line checks that its first byte is PHONE_CALL; bytes 1 to 30 carry its text.
        val call = sccu.commands.last()
        assertEquals(CommandHeader.PHONE_CALL, call[0])
        assertTrue(gatt.binding.debugText.text.endsWith("onShowPhoneCall:" + Sccu.text(call.copyOfRange(1, 31))))
    }

    /** A V1.5 bike selected at login: its meter's packets are read as V1.5 ones. */
    @Test
    fun h5LinkToAV15Meter() = app(sccuVersion = "V15") {
        // Odometer 54321 is expected to give a mileage of 5432, the same divide-by-ten result as
        // the V1.0 meter.
        link(Sccu(type = CcuType.V15).apply { odometer = 54321 }.switchOn())
        pass(5)
        assertEquals(5432L, get<HomeSharedState>(HomeSharedState::class.java).mileage.value)
    }

    @Test
    fun h6PairingGuideAndScan() = app {
        // Walks settings, SCCU set-up and both guide pages, then waits the second page's WAIT_MS
        // in whole seconds (integer division drops any remainder), so the page has shown its
        // result before the caller reads the texts.
        fun guide() {
            drawer(R.id.nav_setting)
            click(on<SettingMainFragment>().binding.keypadButton8)          // SCCU set-up
            click(on<SccuNonScanGuide1Fragment>().binding.root)
            on<SccuNonScanGuide2Fragment>()
            pass(SccuNonScanGuide2Fragment.WAIT_MS / 1000)
        }
        // No Sccu is switched on yet, so the guide has to end on its not-found text.
        guide()                                                             // the bike is off
        assertTrue(texts().contains("找不到車輛"))
        activity.onBackPressedDispatcher.onBackPressed()
        Device.settle()
        on<SettingMainFragment>()

        val sccu = Sccu().switchOn()
        link(sccu)
        // Non-default values are stored first so the next assertions show that finishing the guide
        // resets them: firstChangeOil back to true and mileageCorrection from 77 to 0.
        prefs().edit().putBoolean("firstChangeOil", false).putLong("mileageCorrection", 77).commit()
        guide()
        assertTrue(texts().containsAll(listOf("設定完成", "SCCU 已完成配對")))
        assertTrue(prefs().getBoolean("firstChangeOil", false))             // a new bike's state
        assertEquals(0L, prefs().getLong("mileageCorrection", -1))

        activity.onBackPressedDispatcher.onBackPressed()                   // set up: back to the settings
        Device.settle()
        // The scan fragment is reached through its navigation action, and the camera permission is
        // granted before the QR view is used.
        on<SettingMainFragment>().findNavController().navigate(R.id.action_nav_setting_to_settingSccuScanFragment)
        Device.settle()
        Device.answerPermissions(activity, grant = true)
        val scan = on<SettingSccuScanFragment>()
        // Showing the meter's ccid as a QR code must be accepted by the barcode view, store that
        // ccid as ysccuDeviceCcuid and open the pairing dialog.
        assertTrue(Camera.showQr(scan.binding.barcodeView, sccu.ccid))
        assertEquals(sccu.ccid, prefs().getString("ysccuDeviceCcuid", null))
        assertTrue(scan.pairingDialog().isAdded)
        // Twelve seconds let the pairing finish; then a toast is shown and MainActivity's
        // navigation is at the home destination.
        pass(12)
        assertEquals("藍牙配對完成", toast())
        assertEquals(R.id.nav_home, (activity as MainActivity).navController().currentDestination?.id)
    }

    companion object {
        /** Lets [seconds] of the device's time pass. */
        fun pass(seconds: Long) = Device.pass(Duration.ofSeconds(seconds))

        /** Presses the button of [activity] labelled [text]. */
        fun press(activity: Activity, text: Int) {
            // Depth-first search from the window's decor view: the first Button in child order
            // whose text equals the resource string is returned; any other view ends its branch
            // with null.
            fun find(view: View): Button? = when (view) {
                is Button -> view.takeIf { it.text == activity.getString(text) }
                is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
                else -> null
            }
            // The !! throws if no button carries the label; settle lets the click's work run
            // before the caller checks the results.
            find(activity.window.decorView)!!.performClick()
            Device.settle()
        }

        /** The debug screens: scan for the meter, open it, enable its notifications and authenticate. */
        fun link(sccu: Sccu): GattServicesActivity {
            // Precondition: the Sccu is already switched on, since the first row of the scan list
            // must be it.
            val scan = Device.launch(DeviceScanActivity::class.java).get()
            val row = scan.listView.adapter.getView(0, null, scan.listView)
            assertEquals(sccu.name, row.findViewById<TextView>(R.id.device_name).text.toString())
            scan.listView.performItemClick(row, 0, 0)
            // The GATT screen is launched with the intent the scan screen started on the row
            // click, so it opens the device that row showed.
            val gatt = Device.launch(GattServicesActivity::class.java, Device.nextStarted(scan)).get()
            assertEquals(1, gatt.binding.gattServicesList.expandableListAdapter.groupCount)
            // After the start-read button, one second of device time lets the reading start before
            // callers assert authentication and the processing flag.
            press(gatt, R.string.lay_gatt_services_characteristics_onstartread)
            pass(1)
            return gatt
        }
    }
}
