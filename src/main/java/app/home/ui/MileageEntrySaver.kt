/*
 * Handles confirming the mileage dialog. It parses the reading, shows it on the odometer, stores
 * it with its offset from the saved total, then refreshes the maintenance status.
 */
package app.home.ui

import android.content.Context.MODE_PRIVATE
import androidx.core.content.edit
import app.dialog.dismiss.MileageEntryCallbacks
import app.iot.export.VehicleStatusManager
import com.tortafen.yamaha.ui.home.HomeFragment

class MileageEntrySaver(
    private val entryCallbacks: MileageEntryCallbacks,
    private val fragment: HomeFragment
) : MileageEntryCallbacks.MileageConfirmListener {

    override fun onConfirm() {
        val text = entryCallbacks.milageText.text.toString()
        // Dots are stripped rather than read as decimals, so "1234.5" becomes 12345. Empty input
        // returns before anything is changed.
        val inputMileage = when {
            text.isEmpty()    -> return
            text.contains(".") -> text.replace(".", "").toLong()
            else               -> text.toLong()
        }
        val context = entryCallbacks.requireContext()
        val totalMileage = context.getSharedPreferences("profile", MODE_PRIVATE)
            .getLong("totalMileage", 0L)

        fragment.binding.odometer.setMileage(inputMileage)

        // For example, input 1500 with a stored totalMileage of 1200 saves 300. A missing total
        // counts as 0.
        context.getSharedPreferences("profile", MODE_PRIVATE)
            .edit { putLong("mileageCorrection", inputMileage - totalMileage) }
        context.getSharedPreferences("profile", MODE_PRIVATE)
            .edit { putLong("editMileage", inputMileage) }

        val application = entryCallbacks.requireActivity().application
        // Runs only after both preference writes, so loadPreferences and the status refresh see
        // the new values already stored.
        VehicleStatusManager.getInstance(application).run {
            loadPreferences()
            fragment.updateMaintenanceStatus()
        }
    }

    override fun onCancel() {}
}
