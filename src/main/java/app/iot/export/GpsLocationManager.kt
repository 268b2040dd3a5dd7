package app.iot.export

import app.location.sync.ProfileStore
import com.dalratix.sccu.enum_.CcuType
import com.tortafen.yamaha.iot.web.IotResponse
import okhttp3.MediaType
import okhttp3.RequestBody
import retrofit2.Response
import java.io.File
import kotlin.coroutines.cancellation.CancellationException

/**
 * Uploads one encrypted IoT zip file to the IoT endpoint of the car's meter generation, as an
 * octet stream with [deviceId] in the x-uid header. Returns null when the call throws.
 */
class GpsLocationManager(
    private val zipFile: File,
    private val sensorReporter: SensorReporter,
    private val deviceId: String,
) {
    suspend operator fun invoke(): Response<IotResponse>? {
        val apiService = sensorReporter.apiServiceLazy.value
        val body = RequestBody.create(MediaType.parse("application/octet-stream"), zipFile)
        return try {
            when (ProfileStore.ccuType(sensorReporter.application)) {
                CcuType.V10 -> apiService.sendIotV10(deviceId, body)
                CcuType.V15 -> apiService.sendIotV15(deviceId, body)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
    }
}
