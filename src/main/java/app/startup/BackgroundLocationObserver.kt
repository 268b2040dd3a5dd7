/*
 * LiveData observer that shows a dialog asking for background location permission; its button runs
 * the permission request again through PermissionRequestClickListener.
 */
package app.startup

import androidx.lifecycle.Observer
import com.tortafen.yamaha.ui.StartActivity
import com.dalratix.tngr.R
import app.dialog.dismiss.MessageDialogFragment

class BackgroundLocationObserver(private val activity : StartActivity) : Observer<Any> {
    /**
     * The emitted value is ignored; each change shows a new dialog.
     */
    override fun onChanged(t: Any) {
        MessageDialogFragment(
            R.string.permission_for_background_location_title,
            R.string.please_enable_background_location_permission,
            PermissionRequestClickListener(activity)
        ).show(
            activity.supportFragmentManager,
            ""
        )
    }
}
