/*
 * Finishes a successful profile load on the login screen: it dismisses the loading dialog, saves
 * the profile through ProfileStore, then starts either the main or the intro screen as a fresh
 * task.
 */
package app.login.session

import android.content.Context
import android.content.Intent
import app.dialog.dismiss.LoadingDialog
import app.location.sync.ProfileStore
import com.tortafen.yamaha.model.ProfileResponse
import com.tortafen.yamaha.ui.IntroActivity
import com.tortafen.yamaha.ui.MainActivity
import com.tortafen.yamaha.ui.login.LogInFragment
import io.reactivex.functions.Consumer

class ProfileSuccessConsumer(private val fragment: LogInFragment) : Consumer<ProfileResponse> {

    override fun accept(response: ProfileResponse) {


        (fragment.loadingDialog.value as LoadingDialog).dismiss()

        // requireContext throws if the fragment is detached by the time the response arrives.
        val context = fragment.requireContext()
        ProfileStore.saveProfile(context, response)

        // The guide flag in the private "profile" preferences defaults to false. A user without it
        // stored is therefore sent to IntroActivity.
        val guide = fragment.requireContext().getSharedPreferences("profile", Context.MODE_PRIVATE).getBoolean("guide", false)

        if (guide) {
            // Intent(Intent) copies the inner intent. The combined flags clear the existing task,
            // so Back cannot return to the login screen.
            val intent = Intent(Intent(fragment.requireContext(), MainActivity::class.java))
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            fragment.startActivity(intent)
        } else {
            val intent = Intent(Intent(fragment.requireContext(), IntroActivity::class.java))
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            fragment.startActivity(intent)
        }
    }
}
