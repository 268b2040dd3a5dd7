/*
 * Shows each String from the observed LiveData as a short toast.
 */
package app.download.ui

import android.widget.Toast
import androidx.lifecycle.Observer
import com.tortafen.yamaha.ui.download.UiDbDownloadFragment

class ToastObserver(
    private val fragment: UiDbDownloadFragment
) : Observer<String> {

    override fun onChanged(t: String) {
        Toast.makeText(fragment.requireContext(), t, Toast.LENGTH_SHORT).show()
    }
}
