/*
 * Periodically uploads the device's last GPS fix to a remote API while reporting is active.
 * startReporting installs a single Timer that fires at once and then every 30 000 ms. Each tick
 * builds an UpdateLocationRequest from the stored token and group id and passes it to a new IO
 * coroutine that calls sendLocation. stopReporting cancels that timer and clears the field so a
 * later start can install a fresh one.
 */
package app.location.sync

import android.content.Context
import com.tortafen.engine.EngineService
import com.tortafen.util.InternetConnectionHelper
import com.tortafen.yamaha.model.UpdateLocationRequest
import com.tortafen.yamaha.web.TNGRApiService
import java.util.Timer
import kotlin.LazyThreadSafetyMode.SYNCHRONIZED
import kotlin.concurrent.timer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import retrofit2.Response
import kotlin.coroutines.cancellation.CancellationException

class LocationReporter(private val context: Context): KoinComponent {

    private var timer: Timer? = null

    /**
     * Resolved from Koin only on first use; synchronized so concurrent first calls get one
     * instance.
     */
    private val apiService: TNGRApiService by lazy(SYNCHRONIZED) {
        get<TNGRApiService>()
    }

    // Sends the last known location every 30 seconds while a group id is stored
    fun startReporting() {
        // A non-null timer makes repeat calls no-ops; network, engine and group id are checked
        // only here, not on each tick.
        if (null == timer && InternetConnectionHelper.isNetworkAvailable(context) && EngineService.hasInit()) {
            val prefs = ProfileStore.getPrefs(context)
            if (!prefs.getString("groupId", null).isNullOrEmpty()) {
                timer = timer(initialDelay = 0L, period = 30_000L) {
                    val location = EngineService.getInstance().lastGpsLocation
                    // Ticks without a fix send nothing.
                    if (null != location) {
                        val request = UpdateLocationRequest(
                            ProfileStore.getToken(context) ?: "",
                            ProfileStore.getPrefs(context).getString("groupId", null) ?: "",
                            com.tortafen.yamaha.model.Location(location.latitude, location.longitude))

                        // Each tick launches its own coroutine, so a slow request never delays the
                        // next tick.
                        CoroutineScope(Dispatchers.IO).launch {
                            sendLocation(request)
                        }
                    }
                }
            }
        }
    }

    /**
     * Any failure except cancellation yields null; cancellation is rethrown so coroutine
     * cancellation still propagates.
     */
    private suspend fun sendLocation(request: UpdateLocationRequest): Response<*>? {
        return try {
            apiService.updateLocation(request)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
    }

    fun stopReporting() {
        // Stops future ticks only; coroutines already launched keep running.
        timer?.cancel()
        timer?.purge()
        timer = null
    }
}
