/*
 * Exposes the permission manager's location LiveData and wraps the injected API service's
 * group-info call. A failed call or a null request comes back as null rather than as an exception.
 */
package app.navigation.ui.screens

import android.location.Location
import androidx.lifecycle.LiveData
import app.permission.PermissionLocationManager
import com.tortafen.yamaha.model.GetGroupInfoRequest
import com.tortafen.yamaha.model.GetGroupInfoResponse
import com.tortafen.yamaha.web.TNGRApiService
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import retrofit2.Response
import kotlin.coroutines.cancellation.CancellationException

class GroupInfoRepository(permissionLocationManager: PermissionLocationManager) : KoinComponent {

    var locationData: LiveData<Location> = permissionLocationManager.locationLiveData

    private val apiService: TNGRApiService by inject()

    suspend fun fetchGroupInfo(request: GetGroupInfoRequest?): Response<GetGroupInfoResponse>? {
        if (request == null) {
            return null
        }
        return try {
            apiService.getGroupInfo(request)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
    }

}
