/*
 * Sends a maintenance request via the repository's API service; a thrown exception yields null,
 * while HTTP error responses still return.
 */
package app.home.ui

import com.tortafen.yamaha.model.MaintenanceRequest
import com.tortafen.yamaha.model.MaintenanceResponse
import retrofit2.Response

internal suspend fun fetchMaintenance(
    repository: HomeRepository,
    request: MaintenanceRequest,
): Response<MaintenanceResponse>? {
    return try {
        repository.service.getMaintenanceSuggestion(request)
    } catch (e: Exception) {
        null
    }
}
