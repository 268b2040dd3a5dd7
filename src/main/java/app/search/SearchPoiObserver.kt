/*
 * Opens a screen for each emitted Poi while the search fragment's view is resumed. Brand POIs open
 * the grouped POI list, and all others open the POI info screen.
 */
package app.search

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.tortafen.engine.model.Poi
import com.tortafen.yamaha.ui.search.SearchFragment

class SearchPoiObserver(val fragment: SearchFragment) : Observer<Any> {
    override fun onChanged(t: Any) {
        val poi = t as Poi?

        if (fragment.viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            // A null Poi does nothing.
            poi?.let {
                if (it.isBrand) {
                    fragment.findNavController().navigate(
                        ActionUiSearchPoiActivityToUIPoiListByGroupActivity(
                            it
                        )
                    )
                } else {
                    fragment.findNavController().navigate(
                        ActionUiSearchPoiActivityToUiPoiInfoActivity(
                            it
                        )
                    )
                }
            }
        }
    }

}
