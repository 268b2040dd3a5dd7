/*
 * Success handler for the social login chain. It hides progress, saves the profile through
 * ProfileStore, then starts MainActivity as the root of a fresh task.
 */
package app.login.session

import android.content.Intent
import app.location.sync.ProfileStore
import com.tortafen.yamaha.model.ProfileResponse
import com.tortafen.yamaha.ui.MainActivity
import com.tortafen.yamaha.ui.login.LoginSelectFragment
import io.reactivex.functions.Consumer

class ProfileResponseConsumer(
    private val loginSelectFragment: LoginSelectFragment
) : Consumer<ProfileResponse> {
    override fun accept(profileResponse: ProfileResponse) {
        loginSelectFragment.hideProgress()

        loginSelectFragment.requireContext().run {
            // Saved before startActivity, so the profile is stored by the time MainActivity
            // launches.
            ProfileStore.saveProfile(this, profileResponse)
        }

        Intent(
            Intent(
                loginSelectFragment.requireContext(),
                MainActivity::class.java
            )
        ).also {
            // CLEAR_TASK together with NEW_TASK drops the existing task, so Back from MainActivity
            // does not return to the login screens.
            it.addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_NEW_TASK
            )
            loginSelectFragment.startActivity(it)
        }
    }
}
