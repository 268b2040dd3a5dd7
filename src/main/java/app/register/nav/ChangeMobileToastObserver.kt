/*
 * Shows each string it receives as a long toast, using the change-mobile fragment's context.
 */
package app.register.nav

import android.widget.Toast
import androidx.lifecycle.Observer
import com.tortafen.yamaha.ui.register.ChangeMobileFragment

class ChangeMobileToastObserver(private val fragment: ChangeMobileFragment) : Observer<String?> {

    override fun onChanged(value: String?) {
        Toast.makeText(fragment.requireContext(), value, Toast.LENGTH_LONG).show()
    }

}
