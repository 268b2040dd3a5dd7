package app.dialog.dismiss

import android.app.Dialog
import android.os.Bundle
import com.dalratix.tngr.R

/**
 * Shown while a finished ride is being processed.
 */
class RidingFunHelper : ProgressDialog() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setMessage(getString(R.string.dialog_ride_processing))
        return super.onCreateDialog(savedInstanceState)
    }
}
