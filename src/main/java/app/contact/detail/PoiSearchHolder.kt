/*
 * Exposes search results as LiveData: code writes to the mutable poiSearchResult, and observers
 * read the same object through the read-only searchResult.
 */
package app.contact.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.adapter.model.PoiListItem
import com.tortafen.engine.model.Poi
import com.tortafen.engine.sdk.SearchEngine

open class PoiSearchHolder {
    val poiSearchResult = MutableLiveData<PoiSearchCombineData>()
    val searchResult: LiveData<PoiSearchCombineData> = poiSearchResult
    data class PoiSearchCombineData(
        val poiList: ArrayList<Poi>,
        val viewModelList: List<PoiListItem>
    )

    /**
     * Every holder, including subclass instances, calls SearchEngine.initManual during
     * construction.
     */
    init {
        SearchEngine.initManual()
    }
}
