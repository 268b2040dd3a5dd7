/*
 * Requests the home banner for a region via the repository's API service, and returns null instead
 * if anything is thrown.
 */
package app.home.ui

import com.tortafen.yamaha.model.BannerRequest
import com.tortafen.yamaha.model.NewsResponse
import retrofit2.Response

internal suspend fun fetchHomeBanner(
    repository: HomeRepository,
    regionString: String,
): Response<NewsResponse>? {
    return try {
        repository.service.getHomeBanner(BannerRequest(regionString))
    } catch (e: Exception) {
        null
    }
}
