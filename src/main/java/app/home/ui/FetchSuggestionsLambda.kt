/*
 * Fetches maintenance suggestions from the view model's repository and posts them to its
 * suggestions LiveData, also wrapped as a coroutine block.
 */
package app.home.ui

import com.tortafen.yamaha.model.MaintenanceRequest
import kotlinx.coroutines.CoroutineScope

/** The suggestion fetch as a coroutine block, for launch(block = ...). */
class FetchSuggestionsLambda(private val vm: HomeViewModel2, private val request: MaintenanceRequest) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fetchSuggestions(vm, request)
}

// Network Logic
suspend fun fetchSuggestions(vm: HomeViewModel2, request: MaintenanceRequest) {
    val response = vm.repository.getMaintenanceSuggestion(request)
    // A null or unsuccessful response leaves suggestions unchanged.
    if (response?.isSuccessful == true) {
        val body = response.body()
        // postValue works from any thread; a null body or result posts null.
        vm.suggestions.postValue(body?.result?.maintenanceSuggestion)
    }
}
