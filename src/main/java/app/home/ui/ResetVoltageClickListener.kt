/*
 * Resets the battery state when the voltage reset dialog is confirmed. It zeroes the low-voltage
 * counter, records GOOD as the last battery status, reloads the vehicle status manager from
 * preferences and refreshes the home screen's maintenance status.
 */
package app.home.ui

import android.content.Context
import android.content.DialogInterface
import app.dialog.dismiss.ResetVoltageDialog
import app.iot.export.VehicleStatusManager
import com.tortafen.yamaha.ui.home.HomeFragment
import com.tortafen.yamaha.ui.widget.DiagnosisView

class ResetVoltageClickListener(private val dialog: ResetVoltageDialog, private val homeFragment: HomeFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface?, i: Int) {
        val requireContext = dialog.requireContext()
        val preferences = requireContext.getSharedPreferences("profile", Context.MODE_PRIVATE)
        val editor = preferences.edit()
        editor.putInt("voltageIsLessThan10Times", 0)
        editor.apply()
        val statusContext = dialog.requireContext()
        val statusType = DiagnosisView.StatusType.GOOD
        // The last update time is read but not stored with the status
        homeFragment.currentDateTime()
        val statusPreferences = statusContext.getSharedPreferences("profile", Context.MODE_PRIVATE)
        val statusEditor = statusPreferences.edit()
        statusEditor.putString("lastBatteryStatus", statusType.name)
        statusEditor.apply()
        // apply updates the in-memory preferences at once, so this reload already sees the zeroed
        // counter and GOOD status if it reads the profile file.
        val application = dialog.requireActivity().application
        VehicleStatusManager.getInstance(application).loadPreferences()
        homeFragment.updateMaintenanceStatus()
    }
}
