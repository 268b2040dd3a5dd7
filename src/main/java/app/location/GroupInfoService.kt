/*
 * Wraps two suspend calls on the injected TNGRApiService, one for group info and one for the rain
 * state of a list of town ids. Any exception thrown by either call becomes a null result instead
 * of propagating.
 */
package app.location

import com.tortafen.yamaha.model.GetGroupInfoRequest
import com.tortafen.yamaha.model.GetGroupInfoResponse
import com.tortafen.yamaha.model.RainAreaRequest
import com.tortafen.yamaha.model.RainAreaV2Response
import com.tortafen.yamaha.web.TNGRApiService
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import retrofit2.Response

class MapDataRepository : KoinComponent {
    private val groupApiLazy: TNGRApiService by inject()

    suspend fun fetchGroupInfo(request: GetGroupInfoRequest?): Response<GetGroupInfoResponse>? {
        // A null request returns null without calling the service, so callers cannot tell it apart
        // from a failed call.
        if (request == null) return null

        return try {
            groupApiLazy.getGroupInfo(request)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * The rain state of the given towns; null for any thrown exception, like fetchGroupInfo.
     */
    suspend fun getRainingAreas(townIds: List<Int>): Response<RainAreaV2Response>? {
        return try {
            groupApiLazy.rainingAreaV2(RainAreaRequest(townIds))
        } catch (e: Exception) {
            null
        }
    }
}
