/*
 * Names two GPS options: recording the GPS track and receiving GPS signal while not navigating.
 */
package com.tortafen.engine.emnu

import androidx.annotation.Keep

@Keep
enum class GpsSettingEnum(value: Int) {
    RECORD_GPS_TRACK(0),
    GET_GPS_SIGNAL_WHEN_NOT_NAVIGATING(1)
}
