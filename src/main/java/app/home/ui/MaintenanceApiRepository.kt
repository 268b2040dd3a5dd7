/*
 * Wraps three suspend calls on an injected API service. A null request or any thrown exception
 * becomes a null result, so callers see only a Response or null. A non-null Response can still
 * carry an HTTP error status, which callers must check themselves.
 */
package app.home.ui

import com.tortafen.yamaha.model.DeleteSuggestionRequest
import com.tortafen.yamaha.model.LeaveGroupResponse
import com.tortafen.yamaha.model.MaintenanceRequest
import com.tortafen.yamaha.model.MaintenanceResponse
import com.tortafen.yamaha.model.PasswordResetResponse
import com.tortafen.yamaha.web.TNGRApiService
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import retrofit2.Response

class MaintenanceApiRepository : KoinComponent {
    /**
     * Koin resolves this lazily on first access. That access happens inside each method's try
     * block.
     */
    val apiService by inject<TNGRApiService>()

    suspend fun getMaintenanceSuggestion(req: MaintenanceRequest?): Response<MaintenanceResponse>? {
        if (req == null)
            return null
        return try {
            apiService.getMaintenanceSuggestion(req)
        } catch (exception: Exception) {
            null
        }
    }

    suspend fun markSuggestionAsRead(req: MaintenanceRequest?): Response<LeaveGroupResponse>? {
        if (req == null)
            return null
        return try {
            apiService.suggestionToIsRead(req)
        } catch (exception: Exception) {
            null
        }
    }

    suspend fun deleteSuggestion(req: DeleteSuggestionRequest?): Response<PasswordResetResponse>? {
        if (req == null)
            return null
        return try {
            apiService.deleteSuggestion(req)
        } catch (exception: Exception) {
            null
        }
    }

}
