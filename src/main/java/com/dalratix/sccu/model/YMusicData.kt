/*
 * Holds the media and status values for both variants. The V10 record has only a show flag, a
 * singer and a song name. The V15 record adds date and time fields, battery level, the phone-call
 * action, front and rear pressure and temperature strings, a theme and a TPMS status. Both records
 * start with fixed defaults, and their fields are mutable, so callers update them in place.
 */
package com.dalratix.sccu.model

import androidx.annotation.Keep
import com.dalratix.sccu.enum_.PhoneCallEnum

@Keep
class YMusicData {
    //v1.0
    var yMusicDataV10 = YMusicDataV10(true, "", "")

    //v1.5
    var yMediaEtcDataV15 = YMediaEtcDataV15(
        1,
        1,
        1,
        1,
        1,
        1,
        20,
        PhoneCallEnum.HIDE_ALL,
        "",
        "",
        "0",
        "0",
        "0",
        "0",
        1,
        0
    )

    @Keep
    class YMusicDataV10(var isShow: Boolean, var singer: String, var songName: String)

    /**
     * The defaults set every date and time field to 1, the battery to 20, and the pressure and
     * temperature strings to "0".
     */
    @Keep
    class YMediaEtcDataV15(
        var year: Int,
        var month: Int,
        var day: Int,
        var hour: Int,
        var min: Int,
        var sec: Int,
        var batteryValue: Int,
        var phoneCallEnum: PhoneCallEnum,
        var singer: String,
        var songName: String,
        var frontPsi: String,
        var rearPsi: String,
        var frontTemperature: String,
        var rearTemperature: String,
        var theme: Int,
        var tpmsStatus: Int
    )
}
