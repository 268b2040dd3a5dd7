/*
 * Loads the home banner for the stored member id on the IO dispatcher and publishes the body into
 * newsResponse.
 */
package app.home.ui

import android.app.Application
import app.location.sync.ProfileStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NewsFetcher(
    private val viewModel: HomeViewModel
) {
    suspend fun fetch() {
        // Without a member id nothing is published and newsResponse keeps its previous value. A
        // null or failed response publishes null.
        val memberId = ProfileStore.getMemberId(viewModel.getApplication<Application>()) ?: return
        val resp = withContext(Dispatchers.IO) {
            fetchHomeBanner(viewModel.repository, memberId)
        }
        viewModel.newsResponse.value =
            if (resp != null && resp.isSuccessful) resp.body() else null
    }
}
