/*
 * Turns taps on search result rows into a selected POI in the fragment's view model, by looking up
 * the tapped position in the current search results.
 */
package app.search

import android.view.View
import app.adapter.PoiSearchAdapter
import com.tortafen.yamaha.ui.search.SearchFragment

class SearchResultClickListener(private val fragment: SearchFragment) : PoiSearchAdapter.ItemClickListener {
    override fun onItemClick(view: View, position: Int) {
        val viewModel = this.fragment.viewModel
        val results = viewModel.searchResults.value
        if (results != null) {
            val poiList = results.poiList
            if (poiList != null) {
                val poi = poiList[position]
                if (poi != null) {
                    // Assigning selectedPoi publishes the tapped POI to its observers. If the
                    // results, the list or the entry is null, the previous selection stays
                    // unchanged.
                    viewModel.selectedPoi.value = poi
                }
            }
        }

    }

    /**
     * Long presses are intentionally ignored.
     */
    override fun onItemLongClick(view: View, position: Int) {
    }
}
