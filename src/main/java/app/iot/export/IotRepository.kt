/*
 * Holds the upload helpers for diagnosis data. uploadZipFile turns a zip into an IotFlowResponse
 * and sends it on the IO dispatcher only when the network check passed. buildUploadFlow runs a
 * JSON payload through zipping, then packaging, and wraps the result for the caller. The two
 * nested data classes carry data between these steps.
 */
package app.iot.export

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import app.iot.export.diagnosis.DiagnosisKind
import com.tortafen.yamaha.iot.web.IotResponse
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Response

@ExperimentalCoroutinesApi
@FlowPreview
class IotRepository(
    val application: Application,
    val sensorReporter: SensorReporter
) {

    companion object {
        /**
         * Returns true while the active network is connected or connecting. With no active network
         * it returns false.
         */
        fun isNetworkAvailable(repository: IotRepository): Boolean {
            val connectivityManager = repository.application
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting
        }

        suspend fun uploadZipFile(
            sensorReporter: SensorReporter,
            deviceId: String,
            type: DiagnosisKind,
            zipFile: File?,
            isNetworkAvailable: Boolean
        ): IotFlowResponse? {
            // A missing zip yields no response object at all, rather than one with a null file.
            if (zipFile == null) return null
            // When offline, the response is still built with a null result, so the type and file
            // stay paired.
            val result = if (isNetworkAvailable) withContext(Dispatchers.IO) {
                GpsLocationManager(
                    zipFile,
                    sensorReporter,
                    deviceId
                ).invoke()
            } else null
            return IotFlowResponse(type, zipFile, result)
        }

        suspend fun buildUploadFlow(
            repository: IotRepository,
            deviceId: String,
            json: IotJsonPayload
        ): DownloadResponseFlow {
            val jsumZipFlow = JsonZipFlow(
                flow { emit(json) },
                repository,
                deviceId
            ).flowOn(Dispatchers.IO)
            // flowOn affects only the operators upstream of it, so zipping runs on IO and
            // packaging runs on Main.
            val packagedFlow = PackagingFlow(
                jsumZipFlow,
                repository,
                deviceId,
                json
            ).flowOn(Dispatchers.Main)
            return DownloadResponseFlow(packagedFlow, repository)
        }

    }

    data class IotJsonPayload(val type: DiagnosisKind, val jsonText: String)

    data class IotFlowResponse(
        val type: DiagnosisKind,
        val zipFile: File?,
        val response: Response<IotResponse>?
    )

}
