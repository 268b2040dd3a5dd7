package app.session.model

/**
 * A status packet of the meter (header 56 05 02 0A 02, or 6C 16 02 26 01 on V1.5): the engine
 * speed follows the header, high byte (5) then low byte (6, unsigned).
 */
class ButtonState(val rawData: ByteArray) {
    val highByte: Byte get() = rawData.getOrElse(5) { 0 }
    val lowByte: Int get() = rawData.getOrElse(6) { 0 }.toInt() and 0xFF
}
