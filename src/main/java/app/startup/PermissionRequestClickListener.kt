/*
 * Dialog click handler that asks the system for every permission listed in
 * PermissionManager.requiredPermissions.
 */
package app.startup

import android.content.DialogInterface
import androidx.core.app.ActivityCompat
import com.tortafen.yamaha.ui.StartActivity
import client.main.core.permission.PermissionManager

class PermissionRequestClickListener(private val activity: StartActivity) :
    DialogInterface.OnClickListener {
    override fun onClick(p0: DialogInterface?, p1: Int) {
        // The results come back to the activity's permission-result callback with request code
        // 1000.
        ActivityCompat.requestPermissions(
            activity,
            PermissionManager.requiredPermissions.toTypedArray(),
            1000
        )
    }
}
