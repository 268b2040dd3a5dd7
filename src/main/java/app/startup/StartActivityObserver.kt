/*
 * LiveData observer that calls the activity's initEngine on every change, whatever value was
 * posted.
 */
package app.startup

import androidx.lifecycle.Observer
import com.tortafen.yamaha.ui.StartActivity

class StartActivityObserver(private val activity : StartActivity) : Observer<Any> {
    override fun onChanged(t: Any) {
        activity.initEngine()
    }
}
