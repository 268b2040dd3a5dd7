package app.location

import androidx.lifecycle.Observer
import com.tortafen.yamaha.ui.map.MapFragment

/**
 * A live route shows the guidance views; when it ends the route is taken off the map.
 */
class RouteLiveObserver(private val fragment: MapFragment) : Observer<Boolean> {
    override fun onChanged(navigating: Boolean) {
        if (navigating) fragment.showNavigationViews(false) else fragment.stopNavigation()
    }
}
