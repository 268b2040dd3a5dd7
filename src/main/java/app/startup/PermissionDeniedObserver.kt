/*
 * LiveData observer that, on any value, shows a dialog saying permissions are not enabled; its
 * button opens this app's system settings page through AppSettingsClickListener.
 */
package app.startup

import androidx.lifecycle.Observer
import com.tortafen.yamaha.ui.StartActivity
import com.dalratix.tngr.R
import app.dialog.dismiss.MessageDialogFragment

class PermissionDeniedObserver(private val activity: StartActivity) : Observer<Any> {
    override fun onChanged(t: Any) {
        MessageDialogFragment(
            R.string.permission_has_not_been_activated,
            R.string.please_enable_permission_to_use_app,
            AppSettingsClickListener(activity)
        ).show(
            activity.supportFragmentManager,
            ""
        )
    }
}
