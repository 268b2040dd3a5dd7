/*
 * Waits twelve seconds, then, on the main thread, wraps up the scan if the pairing dialog is still
 * added: it dismisses the dialog, stops scanning, shows a toast and returns home.
 */
package app.pribelio.guide

import android.widget.Toast
import androidx.navigation.fragment.findNavController
import com.tortafen.yamaha.ui.setting.sccu.SettingSccuScanFragment
import com.dalratix.tngr.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class ScanTimeoutCoroutine(private val f: SettingSccuScanFragment) {
    suspend fun execute() {
        delay(12000L)

        withContext(Dispatchers.Main) {
            with(f) {
                if (pairingDialog().isAdded) {
                    pairingDialog().dismiss()
                    stopScan()

                    // show toast and navigate to home fragment
                    Toast.makeText(activity, "藍牙配對完成", Toast.LENGTH_SHORT).show()
                    // The pop runs only while the scan page is current, so it does not act after
                    // the user has already navigated elsewhere.
                    if (findNavController().currentDestination?.id == R.id.settingSccuScanFragment) {
                        findNavController().popBackStack(R.id.nav_home, false)
                    }
                }
            }
        }
    }
}
