package app.search

import androidx.lifecycle.Observer
import app.adapter.model.PoiListItem
import com.tortafen.yamaha.ui.search.SubCitySelectorFragment

/**
 *
 * Observe the list and copy it into the adapter of the fragment.
 *
 */
class SubCityListObserver(private val fragment: SubCitySelectorFragment) : Observer<ArrayList<PoiListItem>> {

    override fun onChanged(list: ArrayList<PoiListItem>) {
        // Copies into a new list so the adapter never shares the observed instance.
        fragment.adapter.items = ArrayList(list)
    }
}
