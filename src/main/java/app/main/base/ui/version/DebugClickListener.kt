package app.main.base.ui.version

import android.view.View
import com.tortafen.engine.route.NavigationRoute
import com.tortafen.engine.sdk.CoreRouter
import com.tortafen.yamaha.ui.version.DebugFragment

/**
 * Starts the engine's route demo (the simulated drive that the faster and slower buttons speed up
 * and slow down), or stops it when one is running.
 */
@OptIn(ExperimentalUnsignedTypes::class)
class DebugClickListener(private val fragment: DebugFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (NavigationRoute.isDemoMode()) {
            CoreRouter.stopDemo()
        } else {
            NavigationRoute.demo()
        }
    }
}
