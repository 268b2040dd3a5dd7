/*
 * Periodically asks a remote service which towns ahead on the active navigation route are raining,
 * and stores their names in the shared EngineRepo. The companion schedules one unique 15-minute
 * job that needs a network connection, and clears the repo's cached town whenever work is
 * cancelled. Each run maps remaining route towns to ids, posts them, then maps returned ids back
 * to names.
 */
package com.tortafen.yamaha.manager

import android.app.Application
import android.content.Context

import androidx.lifecycle.LiveData
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters

import com.tortafen.engine.EngineService
import com.tortafen.engine.route.NavigationRoute
import com.tortafen.engine.sdk.PathManager
import com.tortafen.yamaha.model.RainAreaRequest
import com.tortafen.yamaha.web.TNGRApiService

import app.location.sync.EngineRepo
import app.location.sync.WeatherTownIndex

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import kotlin.coroutines.cancellation.CancellationException

class FetchingWeatherTownListWorker(context: Context, workerParams: WorkerParameters)
    : CoroutineWorker(context, workerParams), KoinComponent {

    companion object : KoinComponent {
        /**
         * Resolved from Koin on first use, so EngineRepo must be registered before either
         * companion method runs.
         */
        private val sharedWeatherState by lazy { get<EngineRepo>() }

        fun enqueueWork(application: Application): LiveData<WorkInfo> {
            // Cancelling first also resets the cached town, so every enqueue starts with an
            // invalid cache.
            cancelWork(application)

            val constraints = Constraints.Builder()
                .setRequiresCharging(false)
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            val periodicWorkRequest = PeriodicWorkRequestBuilder<FetchingWeatherTownListWorker>(15, TimeUnit.MINUTES)
                .setConstraints(constraints)
                .addTag("fetchingWeather")
                .build()

            WorkManager.getInstance(application)
                .enqueueUniquePeriodicWork("fetchingWeather", ExistingPeriodicWorkPolicy.REPLACE, periodicWorkRequest)

            return WorkManager.getInstance(application)
                .getWorkInfoByIdLiveData(periodicWorkRequest.id)
        }

        /**
         * Cancels by the same tag used as the unique work name, then marks the cache invalid with
         * id -1.
         */
        fun cancelWork(application: Application) {
            WorkManager.getInstance(application).cancelAllWorkByTag("fetchingWeather")

            sharedWeatherState.run {
                cachedTown = null
                cachedTownId = -1
                cacheValid = false
            }
        }
    }

    private val townMap by lazy { get<WeatherTownIndex>() }
    private val weatherState by lazy { get<EngineRepo>() }
    private val apiService by lazy { get<TNGRApiService>() }


    override suspend fun doWork(): Result {
        return withContext(Dispatchers.IO) {
            val rainingTownFetch = fetchRainingTowns()
            return@withContext if (rainingTownFetch)
                Result.success()
            else Result.failure()
        }
    }

    private suspend fun fetchRainingTowns(): Boolean {
        // Without an initialised engine and navigation mode there is no route to query.
        if (!EngineService.hasInit() || !NavigationRoute.isNavigationMode()) {
            return false
        }

        val pathManager = PathManager.Route
        val townTree = pathManager.getRemainingTownListInPath()

        // Only the last space-separated word is looked up, so the city part is dropped.
        val townIdRequestList = townTree.map { cityTown ->
            // e.g. 台北市 信義區
            val townSplits = cityTown.split(" ").last()
            townMap.getTownId(townSplits)
        }

        // Other errors become null and end in false, but cancellation is rethrown so the coroutine
        // still stops.
        val response = try {
            apiService.rainingAreaV2(RainAreaRequest(townIdRequestList))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }

        // Any successful HTTP response returns true, even when the body or raining list is missing
        // and the names stay unchanged.
        response?.run {
            if (!isSuccessful) {
                return false
            }

            // Each returned ID is turned back into a name by reverse search of townIds; an empty
            // map gives one empty name per ID.
            body()?.results?.rainingTownStatusList?.map { it.ID }?.let { townIdResult ->
                val rainingTownList = townIdResult.map { remoteId ->
                    val townName = if (townMap.townIds.isEmpty()) ""
                    else townMap.townIds.filterValues { it == remoteId }.keys.first()
                    return@map townName
                }

                // The list is replaced whole, so towns that stopped raining drop out.
                weatherState.townNames = rainingTownList
            }
            return true
        }
            ?: return false
    }
}
