/*
 * For each upload result, disposes of its zip file and then passes the response body downstream.
 * collect wraps the caller's collector in DownloadResponseCollector, so the file handling runs
 * inside upstream collection, once for each emitted item.
 */
package app.iot.export

import com.tortafen.yamaha.iot.web.IotResponse
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DownloadResponseFlow(
    private val upstream: Flow<IotRepository.IotFlowResponse?>,
    private val repository: IotRepository,
) : Flow<IotResponse?> {

    override suspend fun collect(collector: FlowCollector<IotResponse?>) {
        upstream.collect(DownloadResponseCollector(collector, repository))
    }

    private class DownloadResponseCollector(
        private val collector: FlowCollector<IotResponse?>,
        private val repository: IotRepository,
    ) : FlowCollector<IotRepository.IotFlowResponse?> {

        override suspend fun emit(value: IotRepository.IotFlowResponse?) {
            val application = repository.application

            // A null value, a null response and an unsuccessful response all take the else branch.
            // With no zip file nothing is moved, and null is emitted downstream when there is no
            // response.
            if (value?.response?.isSuccessful == true) {
                // uploaded, the zip file is no longer needed
                value.zipFile?.delete()
            } else {
                // not success, move the zip file into the external cache dir
                value?.zipFile?.let {
                    // The file keeps its name, so a retained zip ends up in the external cache dir
                    // under the name it was created with.
                    val dest = File(application.externalCacheDir, it.name)
                    it.renameTo(dest)
                }
            }
            collector.emit(value?.response?.body())
        }
    }
}
