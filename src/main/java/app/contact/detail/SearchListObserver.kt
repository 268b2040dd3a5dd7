/*
 * Passes each newly observed list of Poi display items, as is, to the kind list fragment's search
 * adapter through submitList.
 */
package app.contact.detail

import androidx.lifecycle.Observer
import app.adapter.model.PoiListItem
import com.tortafen.yamaha.ui.poi.KindPoiListFragment

class SearchListObserver(private val fragment: KindPoiListFragment) :
    Observer<ArrayList<PoiListItem>> {
        override fun onChanged(t: ArrayList<PoiListItem>) {
            val host = fragment
            host.searchAdapter.submitList(t)
        }
}
