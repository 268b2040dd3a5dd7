package app.home.ui

import android.content.Context
import android.content.DialogInterface
import app.dialog.dismiss.MileageEntryDialog
import app.location.sync.getMileageCorrection
import app.location.sync.getTotalMileage
import app.location.sync.setEditMileage
import app.location.sync.setFirstConnectTime
import app.location.sync.setResetMileage
import app.iot.export.VehicleStatusManager
import com.tortafen.yamaha.ui.home.HomeFragment
import com.tortafen.yamaha.ui.widget.DiagnosisView

/**
 * Confirming the dialog restarts the oil cycle from the current corrected mileage. For example, a
 * total of 12000 plus a correction of 300 gives a reset mileage of 12300.
 */
class ResetOilReminderListener(private val dialogFragment : MileageEntryDialog, private val homeFragment : HomeFragment) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // requireContext throws if the dialog fragment is no longer attached.
        val context = dialogFragment.requireContext()
        // Set the first connect time to the current time
        val currentTimeMillis = System.currentTimeMillis()
        setFirstConnectTime(context, currentTimeMillis)

        // Get the current total mileage and add mileage correction to it
        val currentMileage = getTotalMileage(context).plus(getMileageCorrection(context))

        // Set the reset mileage to the current mileage
        setResetMileage(context, currentMileage)

        // Override the edited mileage to 0
        setEditMileage(context, 0L)

        // Update the first change oil flag
        val preferences = context.getSharedPreferences("profile", Context.MODE_PRIVATE)
        val editor = preferences.edit()
        // Clearing this flag marks the first oil change as done.
        editor.putBoolean("firstChangeOil", false)
        editor.apply()

        // Set the oil status to 'GOOD'
        val statusType = DiagnosisView.StatusType.GOOD
        val currentDate = homeFragment.currentDateTime()
        val statusValue: String? = statusType.name
        val statusPreferences = context.getSharedPreferences("profile", Context.MODE_PRIVATE)
        val statusEditor = statusPreferences.edit()
        // The value is stored as the enum name, "GOOD", in the same profile file.
        statusEditor.putString("lastOilStatus", statusValue ?: "ERROR")
        statusEditor.apply()

        val application = dialogFragment.requireActivity().application
        val vehicleStatusManager = VehicleStatusManager.getInstance(application)
        // apply() updates the in-memory preferences at once, so a reload from this file sees the
        // new values.
        vehicleStatusManager.loadPreferences()
        // This runs last so the screen shows the reset values.
        homeFragment.updateMaintenanceStatus()
    }
}
