package app.setting.ui

import android.content.DialogInterface
import android.content.Intent
import android.provider.Settings
import app.dialog.dismiss.ConfirmDialog

/**
 * The confirm button of the notification access dialog: opens the system page where the app is
 * allowed to read notifications.
 */
class MeterDialogListener(private val dialog: ConfirmDialog) : DialogInterface.OnClickListener {
    override fun onClick(d: DialogInterface?, which: Int) {
        dialog.requireContext().startActivity(Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS))
    }
}
