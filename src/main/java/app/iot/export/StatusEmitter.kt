/*
 * Emits two JSON payloads into a flow collector: the standard snapshot tagged STDD, then the GPS
 * snapshot tagged GPSD. Each is fetched with the application context and serialized by its own
 * Gson instance.
 */
package app.iot.export

import app.iot.export.diagnosis.DiagnosisKind
import g.j.e.f0.payload.GpsdPayload
import g.j.e.f0.payload.StddPayload
import com.google.gson.Gson
import kotlinx.coroutines.flow.FlowCollector

class StatusEmitter(
    private val repository: IotRepository,
    private val standardSource: StddPayload,
    private val gpsSource: GpsdPayload
) {
    suspend fun emitStatus(flowCollector: FlowCollector<IotRepository.IotJsonPayload>) {
        flowCollector.emit(
            IotRepository.IotJsonPayload(
                DiagnosisKind.STDD,
                Gson().toJson(
                    standardSource.fetch(repository.application)
                )
            )
        )

        // This runs only after the STDD emit returns, so a collector always receives STDD before
        // GPSD.
        flowCollector.emit(
            IotRepository.IotJsonPayload(
                DiagnosisKind.GPSD,
                Gson().toJson(
                    gpsSource.fetch(repository.application)
                )
            )
        )
    }
}
