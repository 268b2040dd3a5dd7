/*
 * Gson target for a battery-record reply: the "rcrm" reply object plus a "results" wrapper holding
 * the "battery_records" list.
 */
package com.tortafen.yamaha.model

import com.google.gson.annotations.SerializedName

data class BatteryRecordResponse (
    @SerializedName("rcrm") val rcrm: ReplayRcMessage,
    @SerializedName("results") val result: BatteryRecordResults
) {

    data class BatteryRecordResults(
        @SerializedName("battery_records") val batteryVoltageList: List<BatteryVoltage>
    )

}
