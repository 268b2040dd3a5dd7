package app.session.protocol

import app.util.frame
import app.util.padBytes
import com.dalratix.sccu.enum_.CcuType
import com.dalratix.sccu.model.YMusicData

/**
 * The now-playing command. V1.0: show flag, singer (10 characters), song (15 characters). V1.5:
 * the media block: date and time, battery, phone state, singer, song, tyre pressures and
 * temperatures (4 characters each), theme and TPMS status.
 */
object MusicDataEncoder {
    fun encode(data: YMusicData, type: CcuType): ByteArray = when (type) {
        CcuType.V10 -> with(data.yMusicDataV10) {
            frame(
                byteArrayOf(CommandHeader.MUSIC, if (isShow) 1 else 0) +
                    singer.padBytes(10) + songName.padBytes(15)
            )
        }
        CcuType.V15 -> with(data.yMediaEtcDataV15) {
            frame(
                byteArrayOf(
                    CommandHeader.MUSIC,
                    (year % 100).toByte(), month.toByte(), day.toByte(),
                    hour.toByte(), min.toByte(), sec.toByte(),
                    batteryValue.toByte(), phoneCallEnum.value.toByte()
                ) +
                    singer.padBytes(10) + songName.padBytes(15) +
                    frontPsi.padBytes(4) + rearPsi.padBytes(4) +
                    frontTemperature.padBytes(4) + rearTemperature.padBytes(4) +
                    byteArrayOf(theme.toByte(), tpmsStatus.toByte())
            )
        }
    }
}
