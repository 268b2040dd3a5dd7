/*
 * Maps a Boolean loading stream to the fragment's progress dialog: true shows it on the activity's
 * fragment manager, and false dismisses it.
 */
package app.member.profile

import androidx.lifecycle.Observer
import com.tortafen.yamaha.ui.member.PasswordResetFragment

class PasswordResetLoadingObserver(private val fragment: PasswordResetFragment) : Observer<Boolean> {

    override fun onChanged(shouldShowLoading: Boolean) {
        if (shouldShowLoading) {
            fragment.progressDialog
                .show(fragment.requireActivity().supportFragmentManager, "")
        } else {
            fragment.progressDialog.dismiss()
        }
    }

}
