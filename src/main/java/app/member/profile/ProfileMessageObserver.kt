/*
 * Shows each string posted to an observed LiveData as a long toast in the profile fragment's
 * context.
 */
package app.member.profile

import android.widget.Toast
import androidx.lifecycle.Observer
import com.tortafen.yamaha.ui.member.MemberProfileFragment

class ProfileMessageObserver(
    private val fragment: MemberProfileFragment
) : Observer<String?> {
    override fun onChanged(value: String?) {
        Toast.makeText(fragment.requireContext(), value, Toast.LENGTH_LONG).show()
    }
}
