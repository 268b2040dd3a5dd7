/*
 * Drives the background jobs from a logged-in start against a TngrServer: map download and
 * install, upload of trip data when the bike link drops, retries of failed uploads, and the
 * foreground notification. Time is advanced with Device.pass, and the network is cut through the
 * shadow ConnectivityManager. Link feeds packets into a Robolectric-built BluetoothLeService whose
 * streams a BleStreamCollector gathers on this test's MainScope. Results are read from the
 * server's background records and from the map and cache folders on disk.
 */
package com.tortafen.yamaha.ui

import android.app.Application
import android.app.Notification
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.net.ConnectivityManager
import androidx.core.content.ContextCompat
import androidx.test.core.app.ApplicationProvider
import app.ble.telemetry.BleStreamCollector
import app.session.CommandSender
import app.session.model.ButtonState
import app.session.model.FfdRecord
import app.session.model.LogRecord
import app.session.model.ProcessingFlagEvent
import com.dalratix.sccu.BluetoothLeService
import com.dalratix.tngr.R
import com.tortafen.yamaha.service.AppForegroundService
import com.tortafen.yamaha.ui.download.UiDbDownloadFragment
import com.tortafen.yamaha.ui.home.HomeFragment
import host.Device
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import server.TngrServer
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/** The background jobs B1–B3 from the program's start, and the rules they rest on. */
@RunWith(RobolectricTestRunner::class)
class BackgroundJobsTest {

    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * Link collects streams on this scope, and tearDown cancels it so that collection stops.
     */
    private val scope = MainScope()

    @After
    fun tearDown() {
        scope.cancel()
        // Link sets this static service, so it is cleared to keep it from reaching the next test.
        CommandSender.service = null
    }

    private fun loggedIn(server: TngrServer): AccountApp {
        server.addAccount(AccountApp.first())
        return AccountApp(server).start().loginToMain("0911000001", "secret1")
    }

    /**
     * Builds the zip in memory. Entry names keep the MAP/ prefix, so "MAP/roads.dat" installs
     * where installed("roads.dat") looks.
     */
    private fun zipOf(vararg files: Pair<String, String>): ByteArray = ByteArrayOutputStream().also { bytes ->
        ZipOutputStream(bytes).use { zip -> files.forEach { (name, text) -> zip.putNextEntry(ZipEntry(name)); zip.write(text.toByteArray()) } }
    }.toByteArray()

    private fun installed(name: String) = File(ContextCompat.getExternalFilesDirs(app, null).first(), "LocalKingSdkMap/MAP/$name")

    /**
     * Only .zip files in the first external cache dir count, so an empty list means no download or
     * upload is left behind.
     */
    private fun cached(): List<String> = ContextCompat.getExternalCacheDirs(app).first().list()?.filter { it.endsWith(".zip") }.orEmpty()

    /** Runs [block] with no network, as when the phone is offline. */
    private fun offline(block: () -> Unit) {
        val manager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = manager.activeNetworkInfo
        // A null active network makes the app see itself as offline; the saved info is put back
        // afterwards.
        shadowOf(manager).setActiveNetworkInfo(null)
        block()
        shadowOf(manager).setActiveNetworkInfo(network)
    }

    private fun idleFor(seconds: Long) = Device.pass(Duration.ofSeconds(seconds))

    @Test
    fun mapDownloadInstallsTheMapSoTheNextStartChecksTheLicence() = TngrServer().start().use { server ->
        server.background.mapVersion = "20240501"
        server.background.mapZip = zipOf("MAP/roads.dat" to "roads of Taipei", "MAP/poi.dat" to "poi")
        val account = loggedIn(server)
        account.drawer(R.id.nav_download)
        val screen = account.on<UiDbDownloadFragment>()
        assertTrue(account.texts().containsAll(listOf("圖資下載", "準備開始下載", "開始下載")))
        account.click(screen.binding.button)
        // A finished download and install returns to HomeFragment.
        assertTrue(Device.until { account.screen() is HomeFragment })
        assertEquals("roads of Taipei", installed("roads.dat").readText())
        // The downloaded zip has been removed from the cache once it is installed.
        assertEquals(emptyList<String>(), cached())

        // With the map installed, a new start reaches the licence check, toasts its refusal and
        // still moves on to MainActivity.
        val restart = Device.launch(StartActivity::class.java).get()
        assertTrue(Device.until { Device.lastToast() == "導航初始化失敗:BIND_STATE_WRONG_SERIAL_NUMBER" })
        assertEquals(MainActivity::class.java.name, Device.nextStarted(restart)?.component?.className)
    }

    @Test
    fun downloadStatesUpToDateOfflineCancelFailureAndBrokenZip() = TngrServer().start().use { server ->
        val account = loggedIn(server)
        account.drawer(R.id.nav_download)
        // With no map version set on the server, the download entry only reports that the map is
        // current.
        assertTrue(account.texts().contains("目前地圖已經是最新版本"))
        account.press()
        assertTrue(account.screen() is HomeFragment)

        server.background.mapVersion = "20240501"
        server.background.mapZip = zipOf("MAP/roads.dat" to "roads")
        account.drawer(R.id.nav_download)
        val screen = account.on<UiDbDownloadFragment>()
        val model = screen.viewModel
        // The button is clicked offline, so the download stops at the network check.
        offline { account.click(screen.binding.button) }
        assertEquals("網路連線失敗", account.toast())

        // cancelled halfway: nothing is kept or installed
        val line = CountDownLatch(1).also { server.background.slowLine = it }
        screen.binding.button.performClick()
        // Progress above zero means the transfer has begun, and the button then offers to cancel.
        assertTrue(Device.until { (model.progress.value ?: 0) > 0 })
        assertEquals("取消下載", screen.binding.button.text.toString())
        screen.binding.button.performClick()
        assertTrue(account.texts().contains("下載中，是否確定取消下載？"))
        account.press()
        // The transfer is only released after the cancel is confirmed, so the cancelled run must
        // discard what arrives.
        line.countDown()
        Device.settle()
        // Button text, size text, progress and downloading flag are all back at their start
        // values.
        assertEquals(listOf("開始下載", "", 0, false), listOf(model.buttonText.value, model.sizeText.value, model.progress.value, model.downloading.value))
        assertEquals(emptyList<String>(), cached())

        // the server has no zip: the download fails before it begins
        server.background.slowLine = null
        // With no zip set, the request fails and the status shows "Download failed".
        server.background.mapZip = null
        account.click(screen.binding.button)
        assertTrue(Device.until { model.statusText.value == "下載流程失敗,onError:Download failed" })
        assertEquals("開始下載", screen.binding.button.text.toString())

        // a broken zip fails to unzip; the failed run still counts as running: leaving asks first
        server.background.mapZip = "PK broken".toByteArray()
        account.click(screen.binding.button)
        assertTrue(Device.until { model.statusText.value == "下載流程失敗,onError:unzip failed - onUnZipFailed" })
        assertEquals("解壓縮失敗", account.toast())
        assertFalse(installed("roads.dat").exists())
        // The failed run still counts as downloading, so leaving asks for confirmation.
        account.activity.onBackPressedDispatcher.onBackPressed()
        Device.settle()
        assertTrue(account.texts().contains("下載中，是否確定取消下載？"))
        account.press()
        assertTrue(account.screen() is HomeFragment)
    }

    /** The bike's link as it hands its readings on (BluetoothLeService's packet streams), with the phone's gyroscope. */
    private inner class Link {
        val sensors = shadowOf(app.getSystemService(Context.SENSOR_SERVICE) as SensorManager)
        /**
         * The shadow sensor is registered with the shadow manager so listeners can receive its
         * events.
         */
        val gyroscope: Sensor = ShadowSensor.newInstance(Sensor.TYPE_GYROSCOPE).also { sensors.addSensor(it) }
        val service: BluetoothLeService = Robolectric.buildService(BluetoothLeService::class.java).create().get()

        init {
            CommandSender.service = service
            val koin = GlobalContext.get()
            // The collector takes its two dependencies from Koin and begins collecting the
            // service's streams on the test scope.
            with(BleStreamCollector(koin.get(), koin.get())) { scope.collectStreams() }
        }

        fun ride() {
            service.dataPacketLiveData.value = LogRecord().apply { payload = bytes(0x55, 0x02, 0x00, 0x01, 0x21, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0x30, 0x39, 0x0B, 0xB8, 0xA0, 30) }
            // The STDD upload is expected to hold these bytes as upper-case hex under Can, and
            // those of the next packet under Com.
            service.statusLiveData.value = ButtonState(bytes(0x56, 0x05, 0x02, 0x0A, 0x02, 0x0B, 0xB8))
            service.secondPacketLiveData.value = ProcessingFlagEvent(bytes(0x5B, 0x08, 0x01))
            service.firstPacketLiveData.value = FfdRecord(bytes(0x59, 0x01, 0xFF, 0x60, 0x46, 0x12))
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(gyroscope).setValues(floatArrayOf(0.5f, -0.25f, 1f)).build(), gyroscope)
            // Advances the device clock by 30 seconds before the link is dropped.
            idleFor(30)
        }

        fun drop() {
            // The state is set to 2 and then 0, so observers see a change rather than a single
            // value.
            service.connectionStateLiveData.value = 2
            service.connectionStateLiveData.value = 0
        }

        private fun bytes(vararg values: Int) = ByteArray(values.size) { values[it].toByte() }
    }

    @Test
    fun tripDataGoesUpAsEncryptedZipsWhenTheLinkDrops() = TngrServer().start().use { server ->
        val account = loggedIn(server)
        // The uploads expect this CCU id with its first four characters replaced by the device
        // type id "0007", giving 000712345678.
        account.prefs().edit().putString("ysccuDeviceCcuid", "SC0112345678").commit()
        val link = Link()
        link.ride()
        link.drop()
        val uploads = server.background.uploads
        // A single drop sends three uploads, in the order STDD, GPSD, FFDD.
        assertTrue(Device.until { uploads.size == 3 })
        assertEquals(listOf("STDD", "GPSD", "FFDD"), uploads.map { it.kind })
        assertTrue(uploads.all { it.uid == "000712345678" })
        val stdd = uploads[0].json
        assertEquals(listOf("000712345678", "0007", "0911000001"), listOf("CCU-ID", "DEVICE-TYPE-ID", "USER-ID").map { stdd[it].asString })
        assertEquals("5605020A020BB8", stdd["Can"].asJsonArray[0].asJsonObject["Contents"].asString)
        assertEquals("5B0801", stdd["Com"].asJsonArray[0].asJsonObject["Contents"].asString)
        assertEquals(1, stdd["0148"].asJsonArray.size())
        assertEquals("0.5", stdd["Gyro"].asJsonArray[0].asJsonObject["Contents"].asJsonObject["x"].asString)
        assertEquals("2", uploads[2].json["FFD"].asJsonArray[0].asJsonObject["Type"].asString)
        assertEquals(emptyList<String>(), cached())

        // each reading goes up once: the next drop sends empty lists
        link.drop()
        assertTrue(Device.until { uploads.size == 6 })
        assertEquals(0, uploads[3].json["Can"].asJsonArray.size())
    }

    @Test
    fun failedUploadsAreKeptAndSentAgainAfterOneThenFiveMinutes() = TngrServer().start().use { server ->
        val account = loggedIn(server)
        // With sccuVersion set to V15, the expected device type id becomes "0018", and the uid
        // 001812345678.
        account.prefs().edit().putString("ysccuDeviceCcuid", "SC0112345678").putString("sccuVersion", "V15").commit()
        val link = Link()
        offline {
            // Offline, the three uploads stay as zips in the cache instead of being sent.
            link.drop()
            Device.settle()
            assertEquals(3, cached().size)
            // The first retry comes after one minute and fails again, because the network is still
            // off.
            idleFor(60)
        }
        // After the next 299 seconds, 359 in all, nothing has been sent yet.
        idleFor(299)
        assertEquals(3, cached().size)
        // At 360 seconds, one minute plus five, the second retry runs with the network back, and
        // the cache is emptied.
        idleFor(1)
        assertTrue(Device.until { server.background.uploads.size == 3 })
        assertEquals(setOf("STDD", "GPSD", "FFDD"), server.background.uploads.map { it.kind }.toSet())
        assertTrue(server.background.uploads.all { it.uid == "001812345678" && it.json["DEVICE-TYPE-ID"].asString == "0018" })
        assertEquals(emptyList<String>(), cached())
    }

    @Test
    fun theStartKeepsTheForegroundNotificationThatOpensTheApp() {
        // Launching the start activity starts AppForegroundService; no server is needed for this.
        Device.launch(StartActivity::class.java)
        val started = shadowOf(app).nextStartedService
        assertEquals(AppForegroundService::class.java.name, started.component?.className)
        // The service is built from the intent the start sent, so it sees the same extras.
        val service = Robolectric.buildService(AppForegroundService::class.java, started).create().get()
        val notification = shadowOf(service).lastForegroundNotification
        assertEquals("APP 執行中", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("點擊開啟 APP", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // Tapping the notification opens StartActivity.
        assertEquals(StartActivity::class.java.name, shadowOf(notification.contentIntent).savedIntent.component?.className)
    }
}
