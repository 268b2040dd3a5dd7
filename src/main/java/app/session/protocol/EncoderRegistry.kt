package app.session.protocol

import app.session.model.DateTimeData
import app.util.frame
import com.dalratix.sccu.enum_.CcuType

/** Encodes the clock for one meter generation into a framed command. */
interface DateTimeEncoder {
    val type: CcuType
    fun encode(data: DateTimeData): ByteArray
}

/**
 * The clock encoders by meter generation. V1.0 takes the year as two digits, V1.5 as a 16-bit
 * number (high byte first); both end with the landmark byte.
 */
object EncoderRegistry {
    val encoders: List<DateTimeEncoder> = listOf(
        object : DateTimeEncoder {
            override val type = CcuType.V10
            override fun encode(data: DateTimeData): ByteArray = frame(
                byteArrayOf(
                    CommandHeader.CLOCK,
                    (data.year % 100).toByte(),
                    data.month.toByte(),
                    data.day.toByte(),
                    data.hour.toByte(),
                    data.minute.toByte(),
                    data.second.toByte(),
                    data.landmark.toByte()
                )
            )
        },
        object : DateTimeEncoder {
            override val type = CcuType.V15
            override fun encode(data: DateTimeData): ByteArray = frame(
                byteArrayOf(
                    CommandHeader.CLOCK,
                    (data.year shr 8).toByte(),
                    data.year.toByte(),
                    data.month.toByte(),
                    data.day.toByte(),
                    data.hour.toByte(),
                    data.minute.toByte(),
                    data.second.toByte(),
                    data.landmark.toByte()
                )
            )
        },
    )
}
