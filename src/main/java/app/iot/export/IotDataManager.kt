package app.iot.export

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import g.j.e.f0.payload.FfddPayload
import g.j.e.f0.payload.GpsdPayload
import g.j.e.f0.payload.MalfPayload
import g.j.e.f0.payload.StddPayload
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.retryWhen

@ExperimentalCoroutinesApi
@FlowPreview
class IotDataManager(val application: Application) {

    var accuracy: Float? = null

    val deviceInfoCollector = FfddPayload()

    val connectionStateStore = MalfPayload()

    val settingsStore = StddPayload()

    val pendingLocationQueue = GpsdPayload()

    /**
     * Creating the manager registers the sensor listeners and may start the per-second location
     * timer.
     */
    val sensorReporter: SensorReporter =
        SensorReporter(application)

    val iotRepository: IotRepository =
        IotRepository(
            application,
            sensorReporter
        )

    val mutableResult = MutableLiveData<Int>()
    val result: LiveData<Int> = mutableResult

    @SuppressLint("SimpleDateFormat")
    fun getTimestamp(): String {
        // A fresh formatter per call avoids sharing a non-thread-safe SimpleDateFormat. The zone
        // is fixed, so the device zone has no effect.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ")
        simpleDateFormat.timeZone = TimeZone.getTimeZone("Asia/Taipei")

        return simpleDateFormat.format(Date())
    }

    /**
     * Uploads the trip data gathered so far (STDD and GPSD, then FFDD), each as an encrypted zip
     * named by the masked CCU id; a zip that fails is kept in the external cache, and the kept ones
     * are sent again after 1, 5, 10 and 15 minutes, then every 30, until none fails.
     */
    suspend fun upload() {
        val deviceId = getMaskedCcuid()
        flow { StatusEmitter(iotRepository, settingsStore, pendingLocationQueue).emitStatus(this) }
            .flatMapConcat { UploadEmitter(iotRepository, deviceId).upload(it) }
            .collect()
        flow { IotJsonFlowCollector(iotRepository, deviceInfoCollector).emitJson(this) }
            .flatMapConcat { IotUploadSuspendLambda(iotRepository, deviceId)(it) }
            .collect()
        flow { TrueEmitter()(this) }
            .onEach { CacheFileUploader(iotRepository, deviceId).upload(it) }
            .retryWhen { cause, attempt -> IoRetryDelay().shouldRetry(cause, attempt) }
            .collect()
    }

    /**
     * Same masking as SensorReporter.ccuid. It throws for an unmapped map code when the stored
     * value is longer than four characters.
     */
    fun getMaskedCcuid(): String {
        val ccuid = application.getSharedPreferences(
            "profile",
            Context.MODE_PRIVATE
        ).getString("ysccuDeviceCcuid", "").orEmpty()

        return if (ccuid.length > 4) {
            ccuid.replaceRange(0..3, SensorReporter.deviceCode(application))
        } else {
            ccuid
        }
    }

}
