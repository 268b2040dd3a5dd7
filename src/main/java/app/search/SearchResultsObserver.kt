/*
 * When new search results arrive, replaces the shared search adapter's items with the result's
 * view-model list. It then sets that same adapter on the result list view again, so the list shows
 * the new rows. The !! throws if a null value is ever delivered.
 */
package app.search

import androidx.lifecycle.Observer
import app.contact.detail.PoiSearchHolder.PoiSearchCombineData
import com.tortafen.yamaha.ui.search.SearchFragment

class SearchResultsObserver(private val fragment: SearchFragment) :
    Observer<PoiSearchCombineData> {
    override fun onChanged(combineData: PoiSearchCombineData) {
        val poiSearchAdapter = this.fragment.searchAdapter
        poiSearchAdapter.items = combineData!!.viewModelList
        val resultList = this.fragment.binding.resultList
        resultList.adapter = this.fragment.searchAdapter
    }
}
