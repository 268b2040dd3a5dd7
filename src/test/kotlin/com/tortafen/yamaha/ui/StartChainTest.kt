/*
 * Robolectric tests of the start chain after login. logIn stores a token and a selected car, and
 * installMapFolder can add a map folder. start() then launches StartActivity, answers all
 * requests, waits and returns the next activity's class name. Each test expects MainActivity and
 * tells the outcomes apart by the last toast. There is no toast without the map folder, one toast
 * for an empty serial, and a failure code whose cause depends on whether a TngrServer is running.
 */
package com.tortafen.yamaha.ui

import android.app.Application
import androidx.core.content.ContextCompat
import androidx.test.core.app.ApplicationProvider
import app.location.sync.ProfileStore
import com.google.firebase.analytics.FirebaseAnalytics
import com.tortafen.yamaha.model.MotoInfo
import host.Device
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.TngrServer
import java.io.File

/** The start chain with a stored session, as a finished login leaves it. */
@RunWith(RobolectricTestRunner::class)
class StartChainTest {

    private val app: Application = ApplicationProvider.getApplicationContext()

    /**
     * The serial is the fifth MotoInfo argument and the other fields are fixed; passing "" gives
     * the no-serial case.
     */
    private fun logIn(serial: String = "NAVI-0001") {
        ProfileStore.saveAccessToken(app, "token-1")
        ProfileStore.saveSelectedCar(app, MotoInfo("ABC-123", "0007", "V10", "TBT", serial, true))
    }

    private fun installMapFolder() {
        // This creates the map folder and its parents under the first external files directory,
        // which is the only setup step that tells the map tests from the first test.
        File(ContextCompat.getExternalFilesDirs(app, null).first(), "LocalKingSdkMap/MAP").mkdirs()
    }

    /** Starts the app, grants what it asks, and returns the screen it opened next, if any. */
    private fun start(): String? {
        val activity = Device.launch(StartActivity::class.java).get()
        while (Device.answerPermissions(activity, grant = true) || Device.pressDialogButton(activity)) Unit
        Device.settle(3000)
        // This is null when nothing was started; otherwise it is the started component's class
        // name.
        return Device.nextStarted(activity)?.component?.className
    }

    @Test
    fun withoutMapFolderTheChainOpensMainSilently() {
        logIn()
        assertEquals(MainActivity::class.java.name, start())
        assertNull(Device.lastToast())
    }

    @Test
    fun withoutNaviSerialTheEngineIsNotReady() {
        logIn(serial = "")
        installMapFolder()
        assertEquals(MainActivity::class.java.name, start())
        assertEquals("無導航權限或者序號", Device.lastToast())
    }

    @Test
    fun refusedLicenceGoesOnToMainWithoutTheEngine() = TngrServer().start().use {
        logIn()
        installMapFolder()
        assertEquals(MainActivity::class.java.name, start())
        assertEquals("導航初始化失敗:BIND_STATE_WRONG_SERIAL_NUMBER", Device.lastToast())
        // The failure is also logged as the last analytics event, with the same code under
        // failCode.
        val event = FirebaseAnalytics.getInstance(app).getEvents().last()
        assertEquals("InitEngineFailException", event.name)
        assertEquals("BIND_STATE_WRONG_SERIAL_NUMBER", event.params.getString("failCode"))
    }

    @Test
    fun unreachableLicenceServerWithNoStoredLicenceIsAnUndefinedFailure() {
        logIn()
        installMapFolder()
        assertEquals(MainActivity::class.java.name, start())
        assertEquals("導航初始化失敗:BIND_STATE_UNDEFINE_RESPONSE_ERROR", Device.lastToast())
    }
}
