package app.search

import androidx.lifecycle.Observer
import app.databinding.TabbedSearchBinding
import app.contact.detail.PoiSearchHolder.PoiSearchCombineData
import com.tortafen.yamaha.ui.search.SearchFragment

class SearchResultsObserver(private val `this$0`: SearchFragment) :
    Observer<PoiSearchCombineData> {
    /**
     * A null emission throws on the non-null assertion below.
     */
    override fun onChanged(combineData: PoiSearchCombineData) {
        val poiSearchAdapter = this.`this$0`.searchAdapter
        poiSearchAdapter.items = combineData!!.viewModelList
        val resultList = (this.`this$0`.binding as TabbedSearchBinding).resultList
        // Reassigning the adapter rebinds the list to the new items on each change.
        resultList.adapter = this.`this$0`.searchAdapter
    }
}
