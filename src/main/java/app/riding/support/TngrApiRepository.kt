package app.riding.support

import com.tortafen.yamaha.model.PublicRecordRequest
import com.tortafen.yamaha.model.PublicRecordResponse
import com.tortafen.yamaha.model.SelfRecordRequest
import com.tortafen.yamaha.web.TNGRApiService
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import retrofit2.Response

class TngrApiRepository : KoinComponent {
    // Lazy initialization for TNGRApiService
    private val apiServiceLazy: Lazy<TNGRApiService> = lazy { get() }


    /**
     * Fetches public records.
     *
     * @param request The public record request.
     * @return The response, or null if the request fails.
     */
    suspend fun fetchPublicRecord(
        request: PublicRecordRequest,
    ): Response<PublicRecordResponse>? {
        return try {
            // The first call resolves the service from Koin; a failure there is caught too. Any
            // thrown exception returns null, but HTTP error statuses still return a Response.
            apiServiceLazy.value.getPublicRecord(request)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Fetches the user's own records.
     *
     * @param request The self record request.
     * @return The response, or null if the request fails.
     */
    suspend fun fetchSelfRecord(
        request: SelfRecordRequest,
    ): Response<PublicRecordResponse>? {
        return try {
            // Same rule: exceptions give null, and error statuses still return a Response.
            apiServiceLazy.value.getSelfRecord(request)
        } catch (e: Exception) {
            null
        }
    }
}
