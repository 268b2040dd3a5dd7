/*
 * Uploads each zip file that arrives from upstream and emits the upload result downstream. The
 * collector passes the reporter, the CCU id, the payload type, the file (which may be null) and
 * the current network availability to IotRepository.uploadZipFile, making one upload per emitted
 * file.
 */
package app.iot.export

import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PackagingFlow(
    private val upstream: Flow<File?>,
    private val repository: IotRepository,
    private val ccuId: String,
    private val jsonData: IotRepository.IotJsonPayload,
) : Flow<IotRepository.IotFlowResponse?> {

    override suspend fun collect(collector: FlowCollector<IotRepository.IotFlowResponse?>) {
        upstream.collect(PackagingCollector(collector, repository, ccuId, jsonData))
    }

    private class PackagingCollector(
        private val collector: FlowCollector<IotRepository.IotFlowResponse?>,
        private val repository: IotRepository,
        private val ccuId: String,
        private val jsonData: IotRepository.IotJsonPayload,
    ) : FlowCollector<File?> {

        override suspend fun emit(value: File?) {
            // Network availability is checked anew for each file, at the moment of its upload.
            val resp = IotRepository.uploadZipFile(
                repository.sensorReporter,
                ccuId,
                jsonData.type,
                value,
                IotRepository.isNetworkAvailable(repository),
            )
            collector.emit(resp)
        }
    }
}
