/*
 * Part of the Android host: each test runs as a new app process, so what the app keeps
 * process-wide outside Android (Koin's global context, the androidx.startup and WorkManager
 * singletons, the view model factory, the engine instance, the services bound, the meter link and
 * the vehicle status) is reset after each one, as Robolectric resets its own shadows' state.
 */
package host

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.startup.AppInitializer
import androidx.work.impl.WorkManagerImpl
import app.ble.telemetry.HomeSharedState
import app.iot.export.VehicleStatusManager
import app.session.CommandSender
import app.util.ToastUtil
import com.tortafen.engine.EngineService
import com.tortafen.engine.KwEngineCore
import com.tortafen.engine.manager.RouteWayPointManager
import com.tortafen.engine.sdk.PathManager
import engine.license.LocationUpdater
import org.koin.core.context.stopKoin
import org.robolectric.internal.ClassTracker
import org.robolectric.internal.ShadowProvider

class HostProcess : ShadowProvider {
    override fun reset(classTracker: ClassTracker?) {
        stopKoin()
        listOf(AppInitializer::class.java to "sInstance", WorkManagerImpl::class.java to "sDefaultInstance",
            // the view model factory of AndroidViewModels, which keeps the first test's Application
            ViewModelProvider.AndroidViewModelFactory::class.java to "_instance")
            .forEach { (cls, field) -> cls.getDeclaredField(field).apply { isAccessible = true }.set(null, null) }
        WorkManagerImpl.setDelegate(null)
        ShadowBindingContext.bound.clear()
        // the engine instance that BasicApp.updateEngineService set (a lateinit of EngineService's companion)
        EngineService::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        KwEngineCore.isEnabledByDefault = true
        // the meter link (the bound BLE service, its type, and its state, set without telling the
        // last test's observers) and the vehicle status singleton (it keeps the first test's Application)
        CommandSender.service = null
        CommandSender.ccuType = null
        LiveData::class.java.getDeclaredField("mData").apply { isAccessible = true }.set(HomeSharedState.connected, false)
        VehicleStatusManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        // the route's waypoints, the path PathManager keeps and the engine-timer pause of a route plan; the shared toast
        RouteWayPointManager.clear()
        PathManager.routePlanPath = null
        listOf("currentStorageIndex" to -1, "routeSequenceNumber" to 0).forEach { (field, value) ->
            PathManager::class.java.getDeclaredField(field).apply { isAccessible = true }.set(PathManager, value)
        }
        LocationUpdater.gpsPaused = false
        ToastUtil.toast = null
    }

    override fun getProvidedPackageNames(): Array<String> = emptyArray()

    override fun getShadows(): Collection<Map.Entry<String, String>> = emptyList()
}
