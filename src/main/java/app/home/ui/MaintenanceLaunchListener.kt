/*
 * Handles clicks by launching an external app by its hard-coded package name. When the package
 * manager has no launch intent for it, it opens that package's store listing with a view intent
 * instead.
 */
package app.home.ui

import android.content.Intent
import android.net.Uri
import android.view.View
import com.tortafen.yamaha.ui.home.MaintenanceFragment

class MaintenanceLaunchListener(
    private val fragment: MaintenanceFragment,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The same name is used for the launch intent lookup and as the store page query
        // parameter.
        val packageName = "com.milkidea.yamaha"
        val intent = fragment.requireContext().packageManager.getLaunchIntentForPackage(packageName)
        if (intent != null) {
            fragment.startActivity(intent)
        } else {
            // App not installed: open its store page instead
            fragment.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                )
            )
        }
    }
}
