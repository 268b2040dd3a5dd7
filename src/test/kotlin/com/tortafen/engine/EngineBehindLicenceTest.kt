/*
 * Runs the app's start under Robolectric with a saved access token and selected car, and checks
 * that the start toasts the licence refusal "BIND_STATE_WRONG_SERIAL_NUMBER" and leaves
 * EngineService uninitialised. It then starts EngineBehindLicence directly with a plate and
 * serial, which initialises the service. One simulated GPS fix is then followed through the
 * service's engineData LiveData into collected ticks. Profile values must be saved and the map
 * folder installed before the launch, because the start reads them.
 */
package com.tortafen.engine

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import androidx.test.core.app.ApplicationProvider
import app.location.sync.ProfileStore
import com.tortafen.engine.repo.EngineDataRepo
import com.tortafen.yamaha.BasicApp
import com.tortafen.yamaha.model.MotoInfo
import com.tortafen.yamaha.ui.StartActivity
import host.Device
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.TngrServer

/**
 * E2: from the program's start, where the licence server stand-in refuses, to what the engine does
 * once a licence has passed (EngineBehindLicence), through the app's own join.
 */
@RunWith(RobolectricTestRunner::class)
class EngineBehindLicenceTest {

    private val app: BasicApp = ApplicationProvider.getApplicationContext()

    @Test
    fun engineTicksReachTheirObserversFromGpsFixes() = TngrServer().start().use {
        // The token and car must be stored before StartActivity launches, since the start reads
        // them to decide how far it gets.
        ProfileStore.saveAccessToken(app, "token-1")
        ProfileStore.saveSelectedCar(app, MotoInfo("ABC-123", "0007", "V10", "TBT", "NAVI-0001", true))
        // The map folder is installed first so that the start gets as far as the licence check.
        EngineBehindLicence.installMapFolder()
        val start = Device.launch(StartActivity::class.java).get()
        // Each pass grants a permission request or presses a dialog button; the loop ends once
        // neither helper finds anything left to answer.
        while (Device.answerPermissions(start, grant = true) || Device.pressDialogButton(start)) Unit
        assertEquals("導航初始化失敗:BIND_STATE_WRONG_SERIAL_NUMBER", Device.lastToast())
        assertFalse(EngineService.hasInit())

        // The engine is closed by use when the block ends, whether it returns or throws.
        EngineBehindLicence.start(plate = "ABC-123", serial = "NAVI-0001").use { engine ->
            assertTrue(EngineService.hasInit())
            val ticks = ArrayList<EngineDataRepo>()
            // observeForever needs no lifecycle owner, so every value the service posts lands in
            // ticks in order.
            engine.service.engineData.observeForever { ticks.add(it) }
            val fix = Location(LocationManager.GPS_PROVIDER).apply {
                latitude = 25.0415; longitude = 121.5485; speed = 12.5f; bearing = 90f; accuracy = 5f
                time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            }
            // Location speed is in metres per second, and 12.5 m/s equals 45 km/h, which is the
            // currentSpeed the next line waits for.
            shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).simulateLocation(fix)
            assertTrue(Device.until { ticks.lastOrNull()?.currentSpeed == 45 })
            assertEquals("忠孝東路四段", ticks.last().currentRoadName)
            assertTrue(engine.service.isGpsActive)
        }
    }
}
