/*
 * Function object that ignores its Boolean argument and starts the activity's engine
 * initialisation on each call.
 */
package app.startup

import com.tortafen.yamaha.ui.StartActivity

class StartActivityCallback(private val activity : StartActivity) : (Boolean) -> Unit{
    override fun invoke(t: Boolean) {
        activity.initEngine()
    }
}
