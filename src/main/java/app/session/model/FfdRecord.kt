package app.session.model

import app.ble.session.ffd.FFDPacketFilter

/**
 * A freeze-frame data packet (header 59 01 FF k 46). The kind byte k tells the kind: 0x60..0x67
 * resistance info, 0x09 hub info, the others (0x10..0x59) bike info.
 */
class FfdRecord(val rawData: ByteArray) {
    val ffdType: FFDPacketFilter
        get() = when (rawData.getOrElse(3) { 0 }.toInt()) {
            in 96..103 -> FFDPacketFilter.Resist_Info
            9 -> FFDPacketFilter.Hub_Info
            else -> FFDPacketFilter.Bike_Info
        }
}
