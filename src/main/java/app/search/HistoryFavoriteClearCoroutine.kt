package app.search

import android.content.Context
import com.tortafen.yamaha.ui.search.BaseDatabaseListFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Only history and favorites lists have a table. Any other type does nothing.
 */
suspend fun SearchResultViewModel.clearHistoryFavorite(context: Context) {
    when (dataRepo.type) {
        // The task is constructed on the IO dispatcher, so its constructor runs off the main
        // thread.
        BaseDatabaseListFragment.DbListType.HISTORY -> withContext(Dispatchers.IO) {
            RemoveCheckedPoiTask(
                context,
                "history_database",
                dataRepo
            )
        }
        BaseDatabaseListFragment.DbListType.FAVORITES -> withContext(Dispatchers.IO) {
            RemoveCheckedPoiTask(
                context,
                "favorite_database",
                dataRepo
            )
        }
        else -> null
    }
}
