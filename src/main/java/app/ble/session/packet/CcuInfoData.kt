package app.ble.session.packet

/**
 * The bytes that follow a log record's payload in the IoT "0148" text. Their values are not in
 * the repo, so both parts are empty and the text is the payload alone.
 */
object CcuInfoData {
    val SUFFIX_HEAD: ByteArray = byteArrayOf()
    val SUFFIX_TAIL: ByteArray = byteArrayOf()
}
