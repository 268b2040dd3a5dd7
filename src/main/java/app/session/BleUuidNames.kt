/*
 * Maps a few standard Bluetooth service and characteristic UUIDs, written as lowercase strings, to
 * readable names; the map is filled once, when the object is first used.
 */
package app.session

object BleUuidNames {
    private val uuidNames: HashMap<String, String?> = HashMap()

    /**
     * Reassigning this later does not change the map, which keeps the key it had at init.
     */
    @kotlin.jvm.JvmField
    var heartRateMeasurementUuid: String = "00002a37-0000-1000-8000-00805f9b34fb"

    init {
        uuidNames.put("0000180d-0000-1000-8000-00805f9b34fb", "Heart Rate Service")
        uuidNames.put("0000180a-0000-1000-8000-00805f9b34fb", "Device Information Service")
        uuidNames.put(heartRateMeasurementUuid, "Heart Rate Measurement")
        uuidNames.put("00002a29-0000-1000-8000-00805f9b34fb", "Manufacturer Name String")
    }

    fun getUuidNames(): HashMap<String, String?> {
        return uuidNames
    }
}
