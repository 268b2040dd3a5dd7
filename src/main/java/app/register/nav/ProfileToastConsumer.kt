/*
 * Shows the reply message from a profile response as a long toast over the fragment's activity.
 */
package app.register.nav

import android.widget.Toast
import com.tortafen.yamaha.model.ProfileResponse
import com.tortafen.yamaha.ui.register.Register2VerityFragment
import io.reactivex.functions.Consumer

class ProfileToastConsumer(private val fragment: Register2VerityFragment) : Consumer<ProfileResponse> {
    override fun accept(t: ProfileResponse) {
        Toast.makeText(fragment.activity, t.rcrm?.replayMessage, Toast.LENGTH_LONG).show()
    }

}
