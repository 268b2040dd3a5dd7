package com.tortafen.yamaha

import android.app.Application
import android.content.Intent
import androidx.core.content.ContextCompat
import app.location.sync.LocationReporter
import com.tortafen.engine.EngineService
import com.tortafen.yamaha.di.appModules
import com.tortafen.yamaha.service.AppForegroundService
import com.tortafen.yamaha.ui.MainSharedState
import org.koin.android.ext.android.get
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

/**
 * The application: starts Koin with the app's module list.
 */
class BasicApp : Application() {

    private val sharedState = MainSharedState()

    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidContext(this@BasicApp)
            modules(appModules)
        }
    }

    /**
     * State shared by the screens of the app, one instance per process.
     */
    fun sharedState(): MainSharedState = sharedState

    /**
     * Keeps the app's foreground notification up while it runs.
     */
    fun start() {
        ContextCompat.startForegroundService(this, Intent(this, AppForegroundService::class.java))
    }

    /**
     * The engine has started in this bound service: it becomes the app's engine instance, and a
     * rider in a group reports the location again.
     */
    fun updateEngineService(engineService: EngineService) {
        EngineService.setupWhenEngineReady(engineService)
        get<LocationReporter>().startReporting()
    }
}
