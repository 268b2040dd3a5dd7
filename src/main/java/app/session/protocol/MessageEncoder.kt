package app.session.protocol

/** Start of a text message command (zone, sender and text follow). */
object MessageEncoder {
    val header: ByteArray get() = byteArrayOf(CommandHeader.MESSAGE)
}
