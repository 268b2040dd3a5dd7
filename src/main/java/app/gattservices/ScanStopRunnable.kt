/*
 * Stops the activity's scan when a scanner exists, then has the activity rebuild its options menu.
 */
package app.gattservices

import com.tortafen.yamaha.bluetooth.ui.DeviceScanActivity

class ScanStopRunnable(private val activity: DeviceScanActivity) : Runnable {
    override fun run() {
        activity.scanner?.stopScan2()
        activity.invalidateOptionsMenu()
    }
}
