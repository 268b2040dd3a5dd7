package app.riding.support

import android.view.View
import androidx.lifecycle.Observer

/**
 * Shows the no-data text when loading the rides failed.
 */
class LoadErrorObserver(private val fragment: RidingRecordFragment) : Observer<Boolean> {
    override fun onChanged(error: Boolean) {
        if (error) {
            fragment.binding.emptyText.visibility = View.VISIBLE
        }
    }
}
