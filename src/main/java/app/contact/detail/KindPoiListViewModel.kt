/*
 * Supplies the kind POI list screen with the repository's observable item list, created through a
 * factory that injects the repository.
 */
package app.contact.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.adapter.model.PoiListItem

class KindPoiListViewModel(val dataRepo: PoiDataRepository) : ViewModel() {
    var poiList: LiveData<ArrayList<PoiListItem>> = dataRepo.livePoiList

    class KindPoiListViewModelFactory(private val dataRepo: PoiDataRepository) :
            ViewModelProvider.Factory {
        /**
         * Ignores modelClass and always returns a KindPoiListViewModel, so asking for another type
         * fails where the caller uses the result.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return KindPoiListViewModel(dataRepo) as T
        }
    }
}
