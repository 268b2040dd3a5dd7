/*
 * Collects password-reset responses while the owner is at least in minState and shows each one as
 * a message dialog on the password-forget screen. A response whose rcrm.rc equals 1 counts as
 * success and gets the "new password sent" text. Any other value, including a null rcrm, gets the
 * "information incorrect" text.
 */
package app.login.session

import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.dialog.dismiss.MessageDialog
import com.tortafen.yamaha.model.PasswordResetResponse
import com.tortafen.yamaha.ui.login.PasswordForgetFragment
import com.dalratix.tngr.R
import kotlinx.coroutines.flow.Flow

class LifecycleFlowCollector(
    private val owner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val flow: Flow<PasswordResetResponse>,
    private val fragment: PasswordForgetFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = collect()

    suspend fun collect() {
        val state = minState
        val responseFlow = flow

        // repeatOnLifecycle cancels collection when the lifecycle drops below minState and
        // restarts it when the lifecycle returns. It suspends until the owner is destroyed.
        owner.repeatOnLifecycle(state) {
            responseFlow.collect { data ->
                val success = data.rcrm?.rc == 1
                val message = if (success) R.string.new_password_has_been_sent_please_login_again else R.string.information_incorrect_please_confirm_again

                val dialog = MessageDialog(fragment.getString(message)).apply {
                    // this is the dialog being built, so the listener navigates from that dialog
                    // and only on success.
                    listener = DialogNavigationListener(success, this)
                }
                dialog.show(fragment.requireActivity().supportFragmentManager, "")
            }
        }
    }
}
