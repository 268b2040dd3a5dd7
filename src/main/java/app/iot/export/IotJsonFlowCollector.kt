/*
 * Builds the single FFDD payload for the upload pipeline. It fetches device info through the
 * FfddPayload collector using the repository's application, serializes it with Gson, and emits it
 * once to the given collector.
 */
package app.iot.export

import app.iot.export.IotRepository.IotJsonPayload
import app.iot.export.diagnosis.DiagnosisKind
import g.j.e.f0.payload.FfddPayload
import com.google.gson.Gson
import kotlinx.coroutines.flow.FlowCollector

class IotJsonFlowCollector(
    private val iotRepository: IotRepository,
    private val deviceInfoCollector: FfddPayload
) {
    suspend fun emitJson(collector: FlowCollector<IotJsonPayload>) {
        val diagnosis = DiagnosisKind.FFDD
        val deviceInfo = deviceInfoCollector.fetch(iotRepository.application)
        val jsonString = Gson().toJson(deviceInfo)
        val payload = IotJsonPayload(diagnosis, jsonString)
        collector.emit(payload)
    }
}
