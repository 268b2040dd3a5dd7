/*
 * Dialog click handler that sends the user to the system app-details settings page of this app's
 * own package.
 */
package app.startup

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.tortafen.yamaha.ui.StartActivity

class AppSettingsClickListener(private val activity: StartActivity) :
    DialogInterface.OnClickListener {
    override fun onClick(p0: DialogInterface?, p1: Int) {
        // The details-settings action reads its target app from a package: URI, built here from
        // the activity's package name.
        activity.startActivity(
            Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + activity.packageName)
            )
        )
    }
}
