/*
 * Runs a keyword search synchronously on the calling thread and publishes both the raw matches and
 * their list-row forms, in the same order, to the holder's poiSearchResult.
 */
package app.search

import android.location.Location
import app.adapter.model.PoiListItem
import app.contact.detail.PoiSearchHolder
import core.common.poi.util.PoiIconUtil
import com.tortafen.engine.sdk.SearchEngine

class PoiSearchCoroutine(private val viewModel: CitySearchViewModel, private val searchText:String, private val location:Location) {
    fun run(){
        // ADDRESS and WGS84 both yield false here.
        val isPoi = viewModel.searchType==CitySearchViewModel.SearchType.POI
        val keywordMatches = SearchEngine.search(searchText, isPoi, viewModel.selectedTownId)
        val finalMatches = keywordMatches.map {
            PoiListItem(
                it.title, it.subTitleForDisplay, it.angel, it.getDisplayDistance(location), PoiIconUtil.getIconRes(it), false, false, it.isBrand
            )
        }.toList()
        val poiSearchCombineData = PoiSearchHolder.PoiSearchCombineData(keywordMatches, finalMatches)
        // postValue can be called from any thread, but rapid successive posts may deliver only the
        // latest value.
        viewModel.dataRepo.poiSearchResult.postValue(poiSearchCombineData)
    }


}
