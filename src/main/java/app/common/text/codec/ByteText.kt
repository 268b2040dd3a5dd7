package app.common.text.codec

/** The bytes as upper-case hex text without separators, e.g. [0x0A, 0xFF] → "0AFF". */
fun bytesToText(bytes: ByteArray): String = bytes.joinToString("") { String.format("%02X", it) }
