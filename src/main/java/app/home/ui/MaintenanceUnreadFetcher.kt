/*
 * Fetches maintenance suggestions on the IO dispatcher and publishes how many are unread into
 * maintenanceUnread.
 */
package app.home.ui

import com.tortafen.yamaha.model.MaintenanceRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class MaintenanceUnreadFetcher(
    private val viewModel: HomeViewModel,
    private val request: MaintenanceRequest
) {
    suspend fun fetch() {
        val resp = withContext(Dispatchers.IO) {
            fetchMaintenance(viewModel.repository, request)
        }
        // A null or failed response publishes 0 at once. A missing body or suggestion list on
        // success also counts as 0.
        if (resp == null || !resp.isSuccessful) {
            viewModel.maintenanceUnread.value = 0
            return
        }
        val unread = resp.body()?.result?.maintenanceSuggestion?.count { !it.isread } ?: 0

        // Only successful results wait 500 ms before they are posted.
        delay(500)
        viewModel.maintenanceUnread.value = unread
    }
}
