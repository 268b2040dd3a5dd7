package com.tortafen.yamaha.ui.download

import com.tortafen.yamaha.model.AppInfoResponse
import com.tortafen.yamaha.model.ProfileRequest
import com.tortafen.yamaha.web.TNGRApiService
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import retrofit2.Response
import kotlin.coroutines.cancellation.CancellationException

/**
 * Server side of the map database download: the app configuration (map URL and version).
 */
class DbDownloadDataSource : KoinComponent {

    private val apiService: TNGRApiService by inject()

    /**
     * Null when the call throws; an HTTP error status still comes back as a Response.
     */
    suspend fun getAppInfo(request: ProfileRequest): Response<AppInfoResponse>? {
        return try {
            apiService.getAppInfo(request)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
    }
}
