package com.tortafen.engine

import androidx.core.content.ContextCompat
import androidx.test.core.app.ApplicationProvider
import com.tortafen.util.DeviceUuidFactory
import com.tortafen.yamaha.BasicApp
import com.tortafen.yamaha.helper.EngineDatabaseHelper
import engine.license.LocationUpdater
import host.Device
import host.ShadowBindingContext
import java.io.File
import kotlin.concurrent.fixedRateTimer

/**
 * Where every engine job's try begins: behind the licence check. The licence server stand-in
 * refuses every serial, so the app's start goes on without the engine; this does what
 * EngineService.startEngine does once a licence has passed (its onLicensed block) on the service
 * that the start chain bound, then hands it to the app's own join, BasicApp.updateEngineService.
 * The licence check itself is not passed: only a test calls this.
 */
class EngineBehindLicence private constructor(val service: EngineService, val core: KwEngineCore) : AutoCloseable {

    /** Stops the engine's timer, as the process' end would. */
    override fun close() {
        core.timer?.cancel()
    }

    companion object {
        private val app: BasicApp get() = ApplicationProvider.getApplicationContext()

        /** A map folder where the start's map check and the engine look, so that the start goes on to the licence check. */
        fun installMapFolder(): File =
            File(ContextCompat.getExternalFilesDirs(app, null).first(), "LocalKingSdkMap/MAP").apply { mkdirs() }

        private fun EngineService.privateField(name: String, value: Any? = null): Any? =
            EngineService::class.java.getDeclaredField(name).apply { isAccessible = true }
                .let { if (value == null) it.get(this) else it.set(this, value) }

        /** [argument] is the one the start chain passes (EngineFlow.initEngineObservable). */
        fun start(
            plate: String = "ABC-1234",
            serial: String = "NV01",
            service: EngineService = ShadowBindingContext.bound[EngineService::class.java] as EngineService
        ): EngineBehindLicence {
            val argument = EngineArgument(0, 0, EngineDatabaseHelper.foundPath, "YOUR_APP_ID", plate, "YOUR_APP_SECRET", serial)
            argument.w = service.privateField("screenWidth") as Int
            argument.h = service.privateField("screenHeight") as Int
            // The onLicensed steps of EngineService.startEngine.
            val core = KwEngineCore(app, argument.w, argument.h, argument.path)
            val initResult = KwEngineJni.UI_InitializeAll(app, core.path, core.path,
                DeviceUuidFactory.getUuid(app).toString(), core, core.screenWidth, core.screenHeight, false)
            check(initResult == 0 || initResult == 999) { "engine init: $initResult" }
            core.intervalMillis = KwEngineJni.SYS_GetMainTimerInterval().toLong()
            core.timer = fixedRateTimer(name = "uiTimer", initialDelay = 0L, period = core.intervalMillis) { core.executeUpdate() }
            LocationUpdater.startLocationUpdates(app)
            KwEngineJni.SYS_SetAutoZoom(0)
            EngineSettings.Voice.setPlayReroutingVoice(true)
            // kwEngineCore and engineArgument are private: the one step a test can't reach without a licence.
            service.privateField("kwEngineCore", core)
            // onSuccess: the start chain's subscriber hands the service to the app.
            app.updateEngineService(service)
            // After the join: the join's licence re-check on resume (onAppResume) would ask the
            // licence server stand-in again, which refuses, and switch the engine off.
            service.privateField("engineArgument", argument)
            Device.settle()
            return EngineBehindLicence(service, core)
        }
    }
}
