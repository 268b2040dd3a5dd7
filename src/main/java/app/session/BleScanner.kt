/*
 * Runs a BLE scan filtered to one device name and collects each distinct named device it reports.
 * startScan2 empties the list, builds the name from its argument, stores the callback and starts a
 * low-latency scan. The inner callback then adds unseen devices and calls that callback once per
 * addition. stopScan2 stops the scan using the same callback object that started it.
 */
package app.session

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context

@SuppressLint("MissingPermission")
class BleScanner(outerContext: Context) {

    val foundDevices = ArrayList<BluetoothDevice>()

    private inner class ScanResultCallback : ScanCallback() {
        override fun onScanResult(callbackType: Int, result: ScanResult?) {
            super.onScanResult(callbackType, result)
            val device = result?.device ?: return
            // Devices whose name is null are dropped.
            if (device.name == null) return
            // Repeat reports of a listed device are ignored, so onScanFound fires once per device
            // per scan.
            if (!foundDevices.contains(device)) {
                foundDevices.add(device)
                onScanFound()
            }
        }

        override fun onBatchScanResults(results: MutableList<ScanResult>?) {
            super.onBatchScanResults(results)
        }

        override fun onScanFailed(errorCode: Int) {
            super.onScanFailed(errorCode)
        }

    }

    private val scanCallback = ScanResultCallback()
    /**
     * startScan2 assigns this before starting the scan, so it is set before any result arrives.
     */
    lateinit var onScanFound: () -> Unit

    val bluetoothAdapter: BluetoothAdapter? = (outerContext.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter

    var deviceName: String? = null

    fun startScan2(s: String?, onScanFound: () -> Unit) {
        foundDevices.clear()
        // An argument of "123" gives "YSCCU_123"; a null argument gives "YSCCU_null".
        deviceName = "YSCCU_$s"
        val filters = ArrayList<ScanFilter>()


        val filter = ScanFilter.Builder().setDeviceName(deviceName).build()
        filters.add(filter)
        val settings = ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build()
        this.onScanFound = onScanFound
        // Does nothing when there is no adapter or no LE scanner.
        bluetoothAdapter?.bluetoothLeScanner?.startScan(filters, settings, scanCallback)
    }

    fun stopScan2() {
        bluetoothAdapter?.bluetoothLeScanner?.stopScan(scanCallback)
    }
}
