/*
 * Fetches medal achievements through the injected API service, returning null for a null request
 * or for any failed call other than cancellation.
 */
package app.achievement

import com.tortafen.yamaha.model.AchievementRequest
import com.tortafen.yamaha.model.MedalsResponse
import com.tortafen.yamaha.web.TNGRApiService
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import retrofit2.Response
import kotlin.coroutines.cancellation.CancellationException

class AchievementRepository: KoinComponent {
    private val apiService: TNGRApiService by inject()

    suspend fun fetchAchievement(request: AchievementRequest?): Response<MedalsResponse>? {
        return if (request != null) {
            try {
                apiService.getAchievement(request)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                null
            }
        } else null
    }
}
