package app.riding.support

import android.view.View
import androidx.lifecycle.Observer

/**
 * Once a load is done, the no-data text shows only when no ride came back.
 */
class LoadDoneObserver(private val fragment: RidingRecordFragment) : Observer<Boolean> {
    override fun onChanged(done: Boolean) {
        if (done) {
            val empty = fragment.viewModel.rides.value.isNullOrEmpty()
            fragment.binding.emptyText.visibility = if (empty) View.VISIBLE else View.GONE
        }
    }
}
