/*
 * Shows each observed string as a long Toast. requireContext throws if the fragment is detached.
 */
package app.login.session

import android.widget.Toast
import androidx.lifecycle.Observer
import com.tortafen.yamaha.ui.login.LogInFragment

class ToastMessageObserver(
    private val fragment: LogInFragment,
) : Observer<String> {
    override fun onChanged(t: String) {
        Toast.makeText(
            fragment.requireContext(),
            t,
            Toast.LENGTH_LONG
        ).show()
    }
}
