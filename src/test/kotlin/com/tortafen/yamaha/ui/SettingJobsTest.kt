/*
 * Drives the settings pages through the settings hub from the app's start, then reopens pages to
 * check that choices persisted in preferences, on the server or in the engine. app logs in through
 * the login screen with an account whose bike carries the given SCCU version. engineApp instead
 * stores a session and a selected car before starting, and expects the licence refusal toast.
 * Tests that use it start the engine themselves, inside use. open goes through the drawer to the
 * hub and presses a button; back presses back and settles.
 */
package com.tortafen.yamaha.ui

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MeterNotificationBinding
import app.iot.export.VehicleStatusManager
import app.session.protocol.CommandHeader
import com.dalratix.sccu.enum_.PhoneCallEnum
import com.dalratix.tngr.R
import com.tortafen.engine.EngineBehindLicence
import com.tortafen.engine.EngineSettings
import com.tortafen.engine.emnu.CameraTypeEnum
import com.tortafen.yamaha.ui.BleJobsTest.Companion.link
import com.tortafen.yamaha.ui.setting.SettingEcallFragment
import com.tortafen.yamaha.ui.setting.SettingGpsFragment
import com.tortafen.yamaha.ui.setting.SettingMainFragment
import com.tortafen.yamaha.ui.setting.SettingMeterNotificationFragment
import com.tortafen.yamaha.ui.setting.SettingMeterThemeFragment
import com.tortafen.yamaha.ui.setting.SettingOilReminderFragment
import com.tortafen.yamaha.ui.setting.SettingOverSpeedFragment
import com.tortafen.yamaha.ui.setting.SettingSpeedCamFragment
import com.tortafen.yamaha.ui.setting.SettingTpmsFragment
import com.tortafen.yamaha.ui.setting.SettingTpmsScanFragment
import com.tortafen.yamaha.ui.setting.SettingVehicleSelectFragment
import com.tortafen.yamaha.ui.setting.sccu.SccuNonScanGuide1Fragment
import com.tortafen.yamaha.ui.version.DebugFragment
import com.tortafen.yamaha.ui.version.VersionFragment
import androidx.navigation.fragment.findNavController
import host.Camera
import host.Device
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import app.location.sync.ProfileStore
import com.tortafen.yamaha.model.MotoInfo
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sccu.Sccu
import server.TngrServer

/** The settings pages T1–T6, each from the program's start, logged in, through the settings hub. */
@RunWith(RobolectricTestRunner::class)
class SettingJobsTest {

    companion object {
        /** Logged in from the start through the server stand-in, whose bike has an SCCU of [sccuVersion]. */
        fun app(sccuVersion: String = "V10", block: AccountApp.(TngrServer) -> Unit) = TngrServer().start().use { server ->
            server.addAccount(TngrServer.Account("0911000001", "secret1", "王小明")
                .apply { motors.add(TngrServer.Motor("ABC-1234", "SC01", "NV01", true, sccuVersion)) })
            // loginToMain signs in with the account's credentials, which were just added to the
            // server.
            AccountApp(server).start().loginToMain("0911000001", "secret1").block(server)
        }

        /** Started with a stored session and the map installed, on to MainActivity: where engine jobs begin. */
        fun engineApp(block: AccountApp.(TngrServer) -> Unit) = TngrServer().start().use { server ->
            val account = server.addAccount(AccountApp.first())
            val app = RuntimeEnvironment.getApplication()
            // Token and car are saved before start, so the app opens already signed in, with the
            // car's navigation number.
            ProfileStore.saveAccessToken(app, server.issueToken(account))
            ProfileStore.saveSelectedCar(app, MotoInfo("ABC-1234", "SC01", "V10", "TBT", "NV01", true))
            EngineBehindLicence.installMapFolder()
            AccountApp(server).start().apply {
                // The test waits for the licence refusal toast and only then expects MainActivity.
                check(Device.until { toast() == "導航初始化失敗:BIND_STATE_WRONG_SERIAL_NUMBER" })   // the licence refused
                check(follow() == "MainActivity")
            }.block(server)
        }
    }

    /** Opens the settings hub and presses its button [id]. */
    private fun AccountApp.open(id: Int) {
        // The hub is reached through the drawer each time, so a page opened from it always has the
        // hub behind it.
        drawer(R.id.nav_setting)
        click(on<SettingMainFragment>().binding.root.findViewById(id))
    }

    private fun AccountApp.back() {
        // Settling after back lets the hub return before the next open.
        activity.onBackPressedDispatcher.onBackPressed()
        Device.settle()
    }

    @Test
    fun t1SettingsHub() = app {
        // Each button is paired with the page class it must open. Every page is opened and left
        // again in turn.
        val pages = mapOf(R.id.btnSpeedCam to SettingSpeedCamFragment::class, R.id.btnOverSpeed to SettingOverSpeedFragment::class,
            R.id.btnVehicle to SettingVehicleSelectFragment::class, R.id.btnGps to SettingGpsFragment::class,
            R.id.btnMeterNotification to SettingMeterNotificationFragment::class, R.id.btnOilReminder to SettingOilReminderFragment::class,
            R.id.btnTPMS to SettingTpmsFragment::class, R.id.btnSccuSetup to SccuNonScanGuide1Fragment::class,
            R.id.btnEcall to SettingEcallFragment::class, R.id.btnVersion to VersionFragment::class)
        for ((id, page) in pages) {
            open(id)
            assertEquals(page, screen()::class)
            back()
        }
        drawer(R.id.nav_setting)
        // The theme button stays hidden on this account's V10 meter.
        assertEquals(View.GONE, on<SettingMainFragment>().binding.keypadButton11.visibility)   // theme: V1.5 meters
        // another car picked: a V1.5 meter that is paired, no navigation number
        prefs().edit().putString("sccuVersion", "V15").putString("ysccuDeviceCcuid", "00000000000002").remove("naviSerialNumber").commit()
        // Going home and back to settings makes the hub build itself again from the changed
        // preferences.
        drawer(R.id.nav_home)
        drawer(R.id.nav_setting)
        val hub = on<SettingMainFragment>().binding
        assertEquals(View.VISIBLE, hub.keypadButton11.visibility)
        // distinct folds the five visibilities into one value, so the list equals [GONE] only if
        // all five are hidden.
        assertEquals(listOf(View.GONE), listOf(hub.keypadButton9, hub.keypadButton6, hub.keypadButton12, hub.keypadButton3, hub.keypadButton1).map { it.visibility }.distinct())
    }

    /** Lets go of [bar] at [fraction] of its width, as a finger would. */
    private fun drag(bar: View, fraction: Float) {
        // A down then an up at the same x puts the bar at that fraction of its width. The y is
        // mid-height and both event times are 0.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, bar.width * fraction, bar.height / 2f, 0))
        Device.settle()
    }

    @Test
    fun t2OilReminder() = app {
        open(R.id.btnOilReminder)
        var page = on<SettingOilReminderFragment>()
        // While the defaults are in use, plus changes nothing, so saving still shows 2,000.
        click(page.binding.btnDistancePlus)                  // the defaults are in use: nothing moves
        click(page.binding.settingsButton)
        assertEquals("2,000", page.binding.textCurrentDistance.text.toString())
        // Turning the default switch off makes the limits editable and is stored as "default"
        // false.
        page.binding.defaultSwitch.performClick()
        assertFalse(prefs().getBoolean("default", true))
        click(page.binding.btnDistancePlus)
        click(page.binding.btnDistancePlus)
        click(page.binding.btnDaysMinus)
        // Two plus presses take 2,000 to 2,200, so each press adds 100.
        assertEquals("2,200", page.binding.textCurrentDistance.text.toString())
        assertEquals("89", page.binding.currentDaysText.text.toString())
        drag(page.binding.daysSeekBar, 1f)
        // Letting go at the full width gives the bar's maximum, 365 days.
        assertEquals("365", page.binding.currentDaysText.text.toString())
        click(page.binding.settingsButton)
        assertEquals("設定完成", toast())
        // Saving passes the distance on to VehicleStatusManager as its limit.
        assertEquals(2200, VehicleStatusManager.getInstance(activity.application).distanceLimit)
        back()
        open(R.id.btnOilReminder)
        page = on()
        // On reopening, the page shows the saved values, with the default switch still off.
        assertEquals(listOf("2,200", "365", "false"), listOf(page.binding.textCurrentDistance.text, page.binding.currentDaysText.text,
            page.binding.defaultSwitch.isChecked).map { it.toString() })
    }

    @Test
    fun t3EmergencyCall() = app { server ->
        server.settings.contacts["0911000001"] = "王媽媽" to "0922333444"
        open(R.id.btnEcall)
        var page = on<SettingEcallFragment>()
        assertEquals("王媽媽", page.binding.nameField.getEditTextString())
        page.binding.notificationSwitch.performClick()
        assertFalse(prefs().getBoolean("Ecall", true))
        // With the name empty, done on the phone field is refused with a toast asking for a name.
        type(page.binding.nameField, "")
        page.binding.phoneField.editTextView.onEditorAction(EditorInfo.IME_ACTION_DONE)
        Device.settle()
        assertEquals("請輸入緊急聯絡人姓名", toast())
        type(page.binding.nameField, "林爸爸")
        type(page.binding.phoneField, "0933555666")
        page.binding.phoneField.editTextView.onEditorAction(EditorInfo.IME_ACTION_DONE)
        Device.settle()
        assertEquals("設定成功", toast())
        // A valid entry is saved to the server under the same account key.
        assertEquals("林爸爸" to "0933555666", server.settings.contacts["0911000001"])
        back()
        open(R.id.btnEcall)
        page = on()
        assertEquals("0933555666", page.binding.phoneField.getEditTextString())
        // The notification switch's off state survived leaving the page.
        assertFalse(page.binding.notificationSwitch.isChecked)
    }

    @Test
    fun t4TyreSensors() = app {
        open(R.id.btnTPMS)
        // Both tyre sensors start unpaired.
        assertTrue(texts().containsAll(listOf("前輪偵測器：未配對", "後輪偵測器：未配對")))
        for ((front, code) in listOf(true to "TPMS-F-0001", false to "TPMS-R-0002")) {
            val buttons = on<SettingTpmsFragment>().binding
            click(if (front) buttons.firstButton else buttons.thirdButton)
            // The camera permission is granted, and then a QR code is shown to the scan page's
            // barcode view.
            Device.answerPermissions(activity, grant = true)
            assertTrue(Camera.showQr(on<SettingTpmsScanFragment>().binding.barcodeView, code))
            assertEquals("掃描成功 裝置ID為 == $code", toast())
            back()
        }
        assertTrue(texts().containsAll(listOf("前輪偵測器：TPMS-F-0001", "後輪偵測器：TPMS-R-0002")))
    }

    @Test
    fun t5MeterNotificationAndTheme() = app("V15") {
        val sccu = Sccu().switchOn()
        // Storing the meter's id in preferences marks it as paired.
        prefs().edit().putString("ysccuDeviceCcuid", sccu.ccid).commit()     // paired (H6)
        // Installing a package labelled LINE makes it appear as a row in the notification list.
        shadowOf(activity.packageManager).installPackage(PackageInfo().apply {
            packageName = "jp.naver.line.android"
            applicationInfo = ApplicationInfo().apply { packageName = "jp.naver.line.android"; nonLocalizedLabel = "LINE" }
        })
        open(R.id.btnMeterNotification)
        // Without notification access, press() opens the system's notification-listener settings.
        press()                                               // notification access: to the system's page
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadowOf(activity).nextStartedActivity.action)
        // Writing the app into enabled_notification_listeners grants the access that was missing.
        Settings.Secure.putString(activity.contentResolver, "enabled_notification_listeners", "${activity.packageName}/.Listener")
        back()
        link(sccu)
        open(R.id.btnMeterNotification)
        var page = on<SettingMeterNotificationFragment>()
        assertEquals(null, dialog())
        val show = PhoneCallEnum.SHOW_PHONE_KEEP_MESSAGE_STATUS.value.toByte()
        // Opening the page sends the meter the show-callers value followed by 1 and 1.
        assertEquals(listOf(show, 1, 1), sccu.commands.last().toList())       // the meter shows callers
        val row = { firstRow(page.binding.recyclerView) }
        assertEquals("LINE", row().textView.text.toString())
        // The row's switch is turned on and the caller switch off; both states are checked after
        // reopening.
        row().notificationSwitch.performClick()
        page.binding.switchView.performClick()
        assertFalse(prefs().getBoolean("callerID", true))
        back()
        open(R.id.btnMeterNotification)
        page = on()
        assertTrue(firstRow(page.binding.recyclerView).notificationSwitch.isChecked)
        assertFalse(page.binding.switchView.isChecked)
        back()

        open(R.id.btnTheme)
        val theme = on<SettingMeterThemeFragment>().binding
        theme.pager.currentItem = 1
        click(theme.nextButton)
        assertEquals(0, sccu.commands.last().size)              // the theme ack (its bytes are the meter's)
        // After applying page 1 of the theme pager, the button reads as applied.
        assertEquals("已套用", theme.nextButton.text.toString())
    }

    private fun firstRow(list: RecyclerView): MeterNotificationBinding {
        // Measuring and laying out the list creates its views, so child 0 exists and has a
        // binding.
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        return androidx.databinding.DataBindingUtil.getBinding(list.getChildAt(0))!!
    }

    @Test
    fun t6OverSpeedGpsAndSpeedCameras() = engineApp {
        // The engine runs only inside use, with this plate and serial, and closes when the block
        // ends.
        EngineBehindLicence.start(plate = "ABC-1234", serial = "NV01").use {
            open(R.id.btnOverSpeed)
            var speed = on<SettingOverSpeedFragment>().binding
            // The defaults are voice alerts at 10 km/h over the limit.
            assertTrue(speed.radioOverType1.isChecked && speed.radioOverDistance10.isChecked)   // voice, 10 km/h
            speed.radioOverType3.performClick()
            speed.radioOverDistance5.performClick()
            back()
            open(R.id.btnOverSpeed)
            speed = on<SettingOverSpeedFragment>().binding
            assertTrue(speed.radioOverType3.isChecked && speed.radioOverDistance5.isChecked)
            // The ring-only choice is stored as the enum's name.
            assertEquals("REMIND_LIMIT_SPEED_BY_ONLY_RING", prefs().getString("OverSpeedLimitEnum", null))
            back()

            open(R.id.btnGps)
            on<SettingGpsFragment>().binding.secondSwitch.performClick()
            back()
            open(R.id.btnGps)
            val gps = on<SettingGpsFragment>().binding
            // Only the second switch was pressed, so the first keeps its checked state.
            assertTrue(gps.firstSwitch.isChecked && !gps.secondSwitch.isChecked)
            back()

            open(R.id.btnSpeedCam)
            on<SettingSpeedCamFragment>().binding.switchTwo.performClick()
            // Turning off fixed cameras changes both the stored preference and the engine's
            // warning for that camera type.
            assertFalse(prefs().getBoolean(CameraTypeEnum.KWT_NET_CAMERA_TYPE_FIXED.name, true))
            assertFalse(EngineSettings.SpeedCam.isCameraSoundEnable(CameraTypeEnum.KWT_NET_CAMERA_TYPE_FIXED))  // the engine's warning off
            back()
            open(R.id.btnSpeedCam)
            assertFalse(on<SettingSpeedCamFragment>().binding.switchTwo.isChecked)
        }
    }

    @Test
    fun t7VersionAndDebug() = engineApp {
        val sccu = Sccu().switchOn()
        link(sccu)
        EngineBehindLicence.start(plate = "ABC-1234", serial = "NV01").use {
            open(R.id.btnVersion)
            // The version page lists the app version and the map data version.
            assertTrue(texts().containsAll(listOf("App 版本", "1.1.4", "圖資版本", "20240601")))
            // The debug page is reached by its navigation action directly.
            on<VersionFragment>().findNavController().navigate(R.id.action_versionFragment_to_debugFragment)
            Device.settle()
            val debug = on<DebugFragment>().binding
            click(debug.fasterButton)
            click(debug.slowerButton)
            click(debug.musicButton)
            // The debug buttons send exactly one MESSAGE and one MUSIC command. The message holds
            // a 6-byte name and a 20-byte text, starting at byte 2; the music command holds a
            // 20-byte artist and a 30-byte title.
            val message = sccu.commands(CommandHeader.MESSAGE).single()
            assertEquals(listOf("小明", "媽媽叫你回家吃飯"), listOf(Sccu.text(message.copyOfRange(2, 8)), Sccu.text(message.copyOfRange(8, 28))))
            val music = sccu.commands(CommandHeader.MUSIC).single()
            assertEquals(listOf("林俊傑", "從現在到開始"), listOf(Sccu.text(music.copyOfRange(2, 22)), Sccu.text(music.copyOfRange(22, 52))))
        }
    }
}
