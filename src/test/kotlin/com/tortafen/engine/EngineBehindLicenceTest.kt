package com.tortafen.engine

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import androidx.test.core.app.ApplicationProvider
import com.tortafen.engine.emnu.InitEnum
import com.tortafen.engine.repo.EngineDataRepo
import com.tortafen.util.DeviceUuidFactory
import com.tortafen.yamaha.BasicApp
import engine.license.LocationUpdater
import host.Device
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.TngrServer
import java.io.File
import java.time.Duration
import kotlin.concurrent.fixedRateTimer

/**
 * E2: what the engine service does once a licence has passed (the licence server stand-in refuses,
 * so the test does the onLicensed steps itself), then the app's own join, BasicApp.updateEngineService.
 */
@RunWith(RobolectricTestRunner::class)
class EngineBehindLicenceTest {

    private val app: BasicApp = ApplicationProvider.getApplicationContext()

    @Test
    fun engineTicksReachTheirObserversFromGpsFixes() = TngrServer().start().use {
        Device.settle(0)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val mapRoot = File(app.getExternalFilesDir(null), "LocalKingSdkMap").apply { File(this, "MAP").mkdirs() }
        val intent = Intent(app, EngineService::class.java).putExtra("w", 1080).putExtra("h", 1920)
        val service = Robolectric.buildService(EngineService::class.java, intent).create().get()
        service.onBind(intent)
        val argument = EngineArgument(0, 0, mapRoot.path, "YOUR_APP_ID", "ABC-123", "YOUR_APP_SECRET", "NAVI-0001")
        var refused: InitEnum? = null
        service.startEngine(argument, object : EngineInitCallback {
            override fun onFailed(initEnum: InitEnum?) { refused = initEnum }
            override fun onSuccess(isReset: Boolean) {}
        })
        while (refused == null) Device.settle(100)
        assertEquals(InitEnum.BIND_STATE_WRONG_SERIAL_NUMBER, refused)

        // The onLicensed steps of EngineService.startEngine.
        val core = KwEngineCore(app, argument.w, argument.h, argument.path)
        val initResult = KwEngineJni.UI_InitializeAll(app, core.path, core.path,
            DeviceUuidFactory.getUuid(app).toString(), core, core.screenWidth, core.screenHeight, false)
        assertEquals(0, initResult)
        core.intervalMillis = KwEngineJni.SYS_GetMainTimerInterval().toLong()
        core.timer = fixedRateTimer(name = "uiTimer", initialDelay = 0L, period = core.intervalMillis) { core.executeUpdate() }
        LocationUpdater.startLocationUpdates(app)
        EngineService::class.java.getDeclaredField("kwEngineCore").apply { isAccessible = true }.set(service, core)
        EngineService::class.java.getDeclaredField("engineArgument").apply { isAccessible = true }.set(service, argument)

        app.updateEngineService(service)
        assertTrue(EngineService.hasInit())

        val ticks = ArrayList<EngineDataRepo>()
        service.engineData.observeForever { ticks.add(it) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val fix = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 25.0415; longitude = 121.5485; speed = 12.5f; bearing = 90f; accuracy = 5f
            time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        }
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).simulateLocation(fix)
        Device.settle(1500)
        core.timer?.cancel()

        val last = ticks.last()
        assertEquals(45, last.currentSpeed)
        assertEquals("忠孝東路四段", last.currentRoadName)
        assertTrue(service.isGpsActive)
    }
}
