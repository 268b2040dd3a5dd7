/*
 * Shows each emitted message as a long toast; a null message is passed straight to Toast.makeText.
 */
package app.member.profile

import android.widget.Toast
import androidx.lifecycle.Observer
import com.tortafen.yamaha.ui.member.PasswordResetFragment

class PasswordResetToastObserver(private val fragment: PasswordResetFragment) : Observer<String?> {

    override fun onChanged(message: String?) {
        Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_LONG).show()
    }

}
