/*
 * Turns each message the ride detail screen posts into a short toast.
 */
package app.core.main.ui.record

import android.widget.Toast
import androidx.lifecycle.Observer
import com.tortafen.yamaha.ui.share.RidingRecordDetailFragment

/**
 * Shows the ride screen's messages as toasts.
 */
class RideEventObserver(private val fragment: RidingRecordDetailFragment) : Observer<String?> {
    override fun onChanged(message: String?) {
        // A null or empty value shows no toast, so clearing the message shows nothing.
        if (message.isNullOrEmpty()) return
        Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show()
    }
}
