/*
 * Builds a SearchResultViewModel over a PoiListRepository for the given list type, whatever class
 * is requested.
 */
package app.search

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.tortafen.engine.EngineService
import com.tortafen.yamaha.ui.search.BaseDatabaseListFragment

class SearchViewModelFactory(
    private val context: Context,
    private val dbListType: BaseDatabaseListFragment.DbListType
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The cast is unchecked, so asking for another class fails where the result is used; the
        // car position is read once, here.
        return SearchResultViewModel(
            PoiListRepository(
                context,
                dbListType,
                EngineService.instance.carPosition.toLocation()
            )
        ) as T
    }
}
