/*
 * RxJava error consumer that, for any Throwable including null, navigates the start nav host from
 * the splash screen to the login selection screen.
 */
package app.startup

import androidx.navigation.findNavController
import com.tortafen.yamaha.ui.StartActivity
import com.dalratix.tngr.R
import io.reactivex.functions.Consumer

class NavigateOnErrorConsumer(private val activity : StartActivity) : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        activity.findNavController(R.id.start_nav_host_fragment)
            .navigate(R.id.action_splashFragment_to_loginSelectFragment2)
    }
}
