/*
 * Turns the BLE service's packet streams into vehicle status and IoT trip records by launching six
 * coroutines in the caller's scope. Data packets are sampled every 5 s to derive mileage and the
 * oil, battery and low-voltage state, and every 30 s to log the raw payload and set the speed kept
 * in `tripSession.accuracy`. The status-packet collector reads that speed to compute a per-hour
 * fuel figure, so it writes "0" until a 30 s data sample has arrived. The other collectors log raw
 * bytes, and a link-state collector uploads the trip each time the state becomes 0.
 */
package app.ble.telemetry

import android.content.Context
import androidx.lifecycle.asFlow
import app.session.CommandSender
import app.ble.session.ffd.FFDPacketFilter
import app.ble.session.packet.CcuInfoData
import app.common.text.codec.bytesToText
import app.iot.export.IotDataManager
import app.iot.export.VehicleStatusManager
import g.j.e.f0.model.CanInfo
import g.j.e.f0.model.Ccu0148Info
import g.j.e.f0.model.CcuFFDInfo
import g.j.e.f0.model.ComInfo
import g.j.e.f0.model.MomentFuelInfo
import com.tortafen.yamaha.ui.widget.DiagnosisView.StatusType
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.sample
import kotlinx.coroutines.launch

/**
 * Collects the packet streams of [CommandSender.service] and records them in the vehicle
 * status and the IoT trip data. Call [collectStreams] once per scope.
 */
class BleStreamCollector(
    private val viewModel: HomeSharedState,
    private val tripSession: IotDataManager,
) {

    /**
     * The service is read once here, so any stream missing at this moment stays uncollected. Every
     * launch is a child of the receiver scope and stops when that scope is cancelled.
     */
    fun CoroutineScope.collectStreams() {
        val dataPacketFlow = CommandSender.service?.dataPacketLiveData?.asFlow()
        val generalStatusFlow = CommandSender.service?.statusLiveData?.asFlow()
        val ccuInfoFlow = CommandSender.service?.secondPacketLiveData?.asFlow()
        val ccuFfdFlow = CommandSender.service?.firstPacketLiveData?.asFlow()

        launch {
            // `sample` keeps only the latest packet in each 5 s window, so intermediate packets
            // are skipped.
            dataPacketFlow?.sample(5_000)?.collect { dataPacket ->
                val n: Long = dataPacket.odometer / 10
                viewModel.mileage.postValue(n)

                val application = viewModel.application
                val instance = VehicleStatusManager.getInstance(application)
                val rpm = dataPacket.rpm
                val mV = dataPacket.level * 18.75f / 256.0f
                // Example: n 12000, correction 0 and reset 11500 give curMileage 500.
                val curMileage = n + instance.mileageCorrection - instance.resetMileage
                val activationTime = System.currentTimeMillis() - instance.firstConnectTime
                val durationDays = TimeUnit.MILLISECONDS.toDays(activationTime)

                // --- Calculate oil change status and save it ---
                if (instance.defaultFlag) {
                    // First-change rule: GOOD under 20 days and 350; CHECK from day 20 or 350;
                    // REPLACE at 30 days or 500. Example: 25 days and 100 gives CHECK, and 40 days
                    // gives REPLACE.
                    if (instance.firstChangeOil) {
                        if (curMileage <= 0) {
                            instance.saveStatus(1, StatusType.GOOD)
                        } else if (durationDays < 30 && curMileage < 500) {
                            if ((durationDays in 20..29) ||
                                (curMileage in 350..499)
                            ) {
                                instance.saveStatus(1, StatusType.CHECK)
                            } else {
                                instance.saveStatus(1, StatusType.GOOD)
                            }
                        } else {
                            instance.saveStatus(1, StatusType.REPLACE)
                        }
                    } else {
                        // Later changes use wider bands: CHECK from day 45 or 1000, REPLACE at 90
                        // days or 2000. Example: 50 days and 300 gives CHECK.
                        if (curMileage > 0) {
                            if (durationDays < 90 && curMileage < 2000) {
                                if ((durationDays in 45..89) ||
                                    (curMileage in 1000..1999)
                                ) {
                                    instance.saveStatus(1, StatusType.CHECK)
                                } else {
                                    instance.saveStatus(1, StatusType.GOOD)
                                }
                            } else {
                                instance.saveStatus(1, StatusType.REPLACE)
                            }
                        } else {
                            instance.saveStatus(1, StatusType.GOOD)
                        }
                    }
                } else {
                    if (curMileage > 0) {
                        // Both limits come from the status manager; reaching either one gives
                        // REPLACE.
                        if (durationDays < instance.dayLimit && curMileage < instance.distanceLimit) {
                            instance.saveStatus(1, StatusType.GOOD)
                        } else {
                            instance.saveStatus(1, StatusType.REPLACE)
                        }
                    } else {
                        instance.saveStatus(1, StatusType.GOOD)
                    }
                }

                // --- Calculate battery status and save battery status ---
                var batteryStatusType = StatusType.CHECK
                // Under 5 warnings gives GOOD, 5 to 14 keeps CHECK, and 15 or more gives BAD.
                if (instance.voltageWarnings < 5) {
                    batteryStatusType = StatusType.GOOD
                } else if (instance.voltageWarnings >= 15) {
                    batteryStatusType = StatusType.BAD
                }
                instance.saveStatus(2, batteryStatusType)

                // --- Count low battery voltage readings ---
                if (!instance.firstOilChange) {
                    // A reading at rpm 0 and one at rpm 1200 or above are kept separately. Each is
                    // overwritten by the newest sample.
                    if (rpm == 0) {
                        instance.batteryThreshold = mV
                    }
                    if (rpm >= 1200) {
                        instance.oilThreshold = mV
                    }
                    // Example: readings of 9.5 and 10.3 average 9.9, which is at most 10, so the
                    // counter rises by one. Setting the flag then stops further counting.
                    if (instance.oilThreshold != 0f && instance.batteryThreshold != 0f) {
                        if ((instance.oilThreshold + instance.batteryThreshold) / 2 <= 10) {
                            val sp = application.getSharedPreferences(
                                "profile",
                                Context.MODE_PRIVATE
                            )
                            sp.edit().putInt(
                                "voltageIsLessThan10Times",
                                sp.getInt("voltageIsLessThan10Times", 0) + 1
                            ).apply()
                            instance.firstOilChange = true
                        }
                    }
                }

                val mileageSp = application.getSharedPreferences(
                    "profile",
                    Context.MODE_PRIVATE
                )
                // Stored on every 5 s sample, so the value tracks the latest odometer reading.
                mileageSp.edit().putLong("totalMileage", n).apply()
            }
        }

        launch {
            // This is a second, separate collection of the same data stream, sampled at a
            // different rate.
            dataPacketFlow?.sample(30_000)?.collect { dataPacket ->
                val ccu0148 =
                    dataPacket.payload?.let { bytesToText(it) } +
                            bytesToText(CcuInfoData.SUFFIX_HEAD + CcuInfoData.SUFFIX_TAIL)
                val ccuInfo =
                    Ccu0148Info(tripSession.getTimestamp(), ccu0148)
                // The same record object is added to both stores.
                with(tripSession) {
                    settingsStore.ccu0148Infos.add(ccuInfo)
                    connectionStateStore.ccu0148Infos.add(ccuInfo)
                }
                // The speed is kept here for the status collector's fuel calculation.
                tripSession.accuracy = dataPacket.speed.toFloat()
            }
        }

        launch {
            generalStatusFlow?.sample(30_000)?.collect { gs ->
                val hex = bytesToText(gs.rawData)
                val canInfo = CanInfo(tripSession.getTimestamp(),hex)
                with(tripSession) {
                    settingsStore.canInfos.add(canInfo)
                    connectionStateStore.canInfos.add(canInfo)
                }

                // The high byte is masked to 0..255 and shifted up 8 bits. Example: high 0x0B and
                // low 0x40 give 0x0B40, which is 2880.
                val engineSpeed = (gs.highByte.toInt().and(0xFF).shl(8))
                    .plus(gs.lowByte)
                val msi: MomentFuelInfo
                val accuracy = tripSession.accuracy
                if (accuracy == null) {
                    msi = MomentFuelInfo(tripSession.getTimestamp(), "0")
                } else {
                    // The divisor is engineSpeed × 0.036. Example: speed 36 and engine speed 2000
                    // give 36 / 72 = 0.5.
                    val perH = accuracy / (engineSpeed * 0.01f * 0.001f * 3600f)
                    // An engine speed of 0 yields Infinity or NaN; these and an exact 0 are all
                    // stored as "0".
                    if (perH.isNaN() || perH.isInfinite() || perH == 0f) {
                        msi = MomentFuelInfo(tripSession.getTimestamp(), "0")
                    } else {
                        // `%6f` prints six decimals with a minimum width of 6, so 0.5 becomes
                        // "0.500000".
                        val perHS = String.format("%6f", perH)
                        msi =
                            MomentFuelInfo(tripSession.getTimestamp(), perHS)
                    }
                }
                tripSession.settingsStore.momentFuelInfos.add(msi)
            }
        }

        launch {
            ccuInfoFlow?.sample(30_000)?.collect { ccuInfoData ->
                val comInfo = ComInfo(
                    tripSession.getTimestamp(),
                    bytesToText(ccuInfoData.rawData)
                )
                // Only the settings store receives these records.
                tripSession.settingsStore.comInfos.add(comInfo)
            }
        }

        launch {
            ccuFfdFlow?.sample(30_000)?.collect { ccuRaw ->
                val type = ccuRaw.ffdType
                val raw = bytesToText(ccuRaw.rawData)
                // Used as an expression with no else branch, this `when` must cover every
                // FFDPacketFilter value.
                val typeTxt = when (type) {
                    FFDPacketFilter.Bike_Info -> "1"
                    FFDPacketFilter.Resist_Info -> "2"
                    FFDPacketFilter.Hub_Info -> "3"
                }
                val ccuFFDInfo = CcuFFDInfo(tripSession.getTimestamp(), typeTxt, raw)
                with(tripSession) {
                    deviceInfoCollector.ffdInfos.add(ccuFFDInfo)
                    connectionStateStore.ffdInfos.add(ccuFFDInfo)
                }
                // The posted value is the running total of FFD records held by the device
                // collector.
                tripSession.mutableResult.postValue(tripSession.deviceInfoCollector.ffdInfos.count())
            }
        }

        launch {
            // The link dropped (state 0): the trip's IoT data goes up; a later drop starts over.
            CommandSender.service?.connectionStateLiveData?.asFlow()?.filter { it == 0 }?.collectLatest { tripSession.upload() }
        }
    }
}
