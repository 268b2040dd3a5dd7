package app.ble.session.ffd

/** The kind of a freeze-frame data packet: FFD01 bike, FFD02 resistance, FFD03 hub info. */
enum class FFDPacketFilter {
    Bike_Info,
    Resist_Info,
    Hub_Info
}
