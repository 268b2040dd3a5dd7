/*
 * Exposes the repository's item list as LiveData.
 */
package app.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import app.adapter.model.PoiListItem

class SearchResultViewModel(
    var dataRepo: PoiListRepository
) : ViewModel() {

    var results : LiveData<ArrayList<PoiListItem>> = liveData {
        // dataRepo is read when the block first runs, so reassigning it later leaves results on
        // the old source.
        emitSource(dataRepo.items)
    }
}
