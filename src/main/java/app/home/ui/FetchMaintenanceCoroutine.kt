package app.home.ui

import com.tortafen.yamaha.model.MaintenanceRequest
import retrofit2.Response

internal suspend fun fetchMaintenance(
    repository: HomeRepository,
    request: MaintenanceRequest,
): Response<*>? {
    // Thrown exceptions become null; HTTP error statuses still return a Response.
    return try {
        repository.service.getMaintenanceSuggestion(request)
    } catch (e: Exception) {
        null
    }
}
