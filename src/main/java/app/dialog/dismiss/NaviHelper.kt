package app.dialog.dismiss

import android.app.Dialog
import android.os.Bundle
import com.dalratix.tngr.R

/**
 * Shown while the engine plans the route again during guidance.
 */
class NaviHelper : ProgressDialog() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setMessage(getString(R.string.dialog_rerouting))
        return super.onCreateDialog(savedInstanceState)
    }
}
