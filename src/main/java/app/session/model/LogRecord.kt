package app.session.model

/**
 * A log packet of the meter (header 55|6B 02 00 01 21, at least 45 bytes). The service fills
 * [payload] (the whole packet), [sequence] (bytes 5..6, little-endian), [mode] (byte 7), [code]
 * (byte 11) and [timestamp] (bytes 41..44, big-endian). The readings are read from the payload:
 * odometer in 0.1 km (bytes 12..15, big-endian), engine speed in rpm (bytes 16..17, big-endian),
 * battery level 0..255 (byte 18, 18.75 V full scale) and speed in km/h (byte 19).
 */
class LogRecord {
    var payload: ByteArray? = null
    var sequence: Int = 0
    var mode: Int = 0
    var code: Int = 0
    var timestamp: Long = 0L

    val odometer: Long
        get() = (12..15).fold(0L) { value, i -> (value shl 8) or byteAt(i).toLong() }

    val rpm: Int
        get() = (byteAt(16) shl 8) or byteAt(17)

    val level: Int
        get() = byteAt(18)

    val speed: Int
        get() = byteAt(19)

    /** The unsigned byte at [index], 0 where the payload is missing or short. */
    private fun byteAt(index: Int): Int = payload?.getOrNull(index)?.toInt()?.and(0xFF) ?: 0
}
