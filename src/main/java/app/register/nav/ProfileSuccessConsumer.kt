package app.register.nav

import android.content.Context
import android.content.Intent
import app.location.sync.ProfileStore
import com.tortafen.yamaha.model.ProfileResponse
import com.tortafen.yamaha.ui.IntroActivity
import com.tortafen.yamaha.ui.MainActivity
import com.tortafen.yamaha.ui.register.Register2VerityFragment
import io.reactivex.functions.Consumer

/**
 * The new member's profile after the login that ends registration: stored, then MainActivity, or
 * the intro while the guide has not been seen; either in a fresh task.
 */
class ProfileSuccessConsumer(private val fragment: Register2VerityFragment) : Consumer<ProfileResponse> {

    override fun accept(response: ProfileResponse) {
        val context = fragment.requireContext()
        ProfileStore.saveProfile(context, response)
        val guide = context.getSharedPreferences("profile", Context.MODE_PRIVATE).getBoolean("guide", false)
        val intent = Intent(context, if (guide) MainActivity::class.java else IntroActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        fragment.startActivity(intent)
    }
}
