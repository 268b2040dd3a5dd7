package app.dialog.dismiss

import android.app.Dialog
import android.os.Bundle
import com.dalratix.tngr.R

/**
 * Shown while a ride record is being shared.
 */
class RideShareHelper : ProgressDialog() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setMessage(getString(R.string.dialog_sharing))
        return super.onCreateDialog(savedInstanceState)
    }
}
