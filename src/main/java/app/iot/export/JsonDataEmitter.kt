/*
 * Emits one stored JSON payload into a collector each time it is invoked.
 */
package app.iot.export

import kotlinx.coroutines.flow.FlowCollector

internal class JsonDataEmitter(
    private val jsonData: IotRepository.IotJsonPayload,
) {

    suspend operator fun invoke(collector: FlowCollector<IotRepository.IotJsonPayload>) {
        collector.emit(jsonData)
    }
}
