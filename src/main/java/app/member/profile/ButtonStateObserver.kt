/*
 * Asks the fragment's view model to reload the profile on every emitted Boolean, whatever its
 * value.
 */
package app.member.profile

import androidx.lifecycle.Observer
import com.tortafen.yamaha.ui.member.MemberProfileFragment

class ButtonStateObserver(private val fragment: MemberProfileFragment): Observer<Boolean> {

    override fun onChanged(isEnabled: Boolean) {
        fragment.viewModel.loadProfile()
    }
}
