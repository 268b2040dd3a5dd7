package app.session.protocol

/**
 * First payload bytes of the commands to the meter, one command id each (the app's own ids; the
 * meter's layout is not in the repo). CommandHeader starts the user-device authentication.
 */
object CommandHeader {
    const val USER_DEVICE: Byte = 0x01
    const val MUSIC: Byte = 0x03
    const val PHONE_CALL: Byte = 0x04
    const val MESSAGE: Byte = 0x05
    const val CLOCK: Byte = 0x06

    val header: ByteArray get() = byteArrayOf(USER_DEVICE)
}
