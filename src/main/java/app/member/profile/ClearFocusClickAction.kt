/*
 * Click action that, only when the view model reports a network, clears form focus, shows loading
 * and starts the profile update on the IO dispatcher.
 */
package app.member.profile

import android.view.View
import app.databinding.AccountFormBindingBase
import com.tortafen.yamaha.ui.member.MemberProfileFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ClearFocusClickAction(private val fragment: MemberProfileFragment) :  (View) -> Unit {
    override fun invoke(view: View) {
        fragment.apply {
            if (viewModel.checkNetwork()) {
                (binding as AccountFormBindingBase).scrollView.clearFocus()
                viewModel.loading.value = true
                CoroutineScope(Dispatchers.IO).launch(block = UpdateProfileCoroutine(viewModel))
            }
        }
    }

}
