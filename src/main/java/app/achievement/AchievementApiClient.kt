/*
 * Fetches achievement medals through a Koin-resolved API service, which is looked up once on first
 * use. A null request, or any exception from the call, yields null, so callers cannot tell a
 * failure from a missing request.
 */
package app.achievement

import com.tortafen.yamaha.model.AchievementRequest
import com.tortafen.yamaha.model.MedalsResponse
import com.tortafen.yamaha.web.TNGRApiService
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import retrofit2.Response

class AchievementApiClient : KoinComponent {
    /**
     * Resolved from Koin on the first fetch only; the synchronized lazy lets concurrent coroutines
     * share the same instance.
     */
    private val apiServiceLazy: Lazy<TNGRApiService> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<TNGRApiService>() }

    suspend fun fetchAchievement(achievementRequest: AchievementRequest?): Response<MedalsResponse>? {
        if (achievementRequest == null) return null
        return try {
            apiServiceLazy.value.getAchievement(achievementRequest)
        } catch (e: Exception) {
            null
        }
    }
}
