/*
 * Holds maintenance suggestions for the home screen, builds a masked device id from the saved
 * profile, and sends read and delete requests through the repository in coroutines on the IO
 * dispatcher. The suggestions list is filled by fetchSuggestions, not by this class.
 */
package app.home.ui

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.location.sync.ProfileStore
import com.tortafen.yamaha.model.DeleteSuggestionRequest
import com.tortafen.yamaha.model.MaintenanceRequest
import com.tortafen.yamaha.model.MaintenanceSuggestion
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HomeViewModel2(
    val repository: MaintenanceApiRepository,
    application: Application
) : AndroidViewModel(application) {

    /**
     * Written with postValue by fetchSuggestions; observers receive the latest list, or null.
     */
    val suggestions = MutableLiveData<List<MaintenanceSuggestion>>()

    /**
     * Recomputed on each read. Example: stored "ABCDEFGH" on an NMAX device gives "0007EFGH"; ids
     * of four characters or fewer, including the empty default, come back unchanged.
     */
    val maskedCcuid: String get() {
        val app = getApplication<Application>()
        val prefs = app.getSharedPreferences("profile", Context.MODE_PRIVATE)
        val base = prefs.getString("ysccuDeviceCcuid", "") ?: ""

        var maskedCcuid = base
        if (base.length > 4) {
            val bikeType = ProfileStore.deviceType(app)
            // The first four characters are replaced by the prefix of the device type
            maskedCcuid = base.replaceRange(0, 4, when (bikeType) {
                ProfileStore.DeviceType.NMAX -> "0007"
                ProfileStore.DeviceType.YAEC -> "0018"
            })
        }

        return maskedCcuid
    }

    /**
     * Marks the suggestions of the request's CCU as read on the server, once they are shown.
     */
    fun getMaintenanceSuggestion(request: MaintenanceRequest) {
        // Runs on the IO dispatcher so the network call stays off the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            sendMaintenanceRequest(this@HomeViewModel2, request)
        }
    }

    fun deleteSuggestion(deleteSuggestionRequest : DeleteSuggestionRequest) {
        CoroutineScope(Dispatchers.IO).launch {
            val response = repository.deleteSuggestion(deleteSuggestionRequest)
            response?.isSuccessful
        }
    }
}
