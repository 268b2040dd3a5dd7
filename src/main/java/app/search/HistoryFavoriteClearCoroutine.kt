package app.search

import android.content.Context
import com.tortafen.yamaha.ui.search.BaseDatabaseListFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The clear of the checked rows as a coroutine block, for launch(block = ...). */
class HistoryFavoriteClearCoroutine(
    private val viewModel: SearchResultViewModel,
    private val context: Context
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.clearHistoryFavorite(context)
}

/**
 * Only history and favorites lists have a table. Any other type does nothing.
 */
suspend fun SearchResultViewModel.clearHistoryFavorite(context: Context) {
    when (dataRepo.type) {
        // The task is built and run on the IO dispatcher, off the main thread.
        BaseDatabaseListFragment.DbListType.HistoryType -> withContext(Dispatchers.IO) {
            RemoveCheckedPoiTask(
                context,
                "history_database",
                dataRepo
            )()
        }
        BaseDatabaseListFragment.DbListType.FavoriteType -> withContext(Dispatchers.IO) {
            RemoveCheckedPoiTask(
                context,
                "favorite_database",
                dataRepo
            )()
        }
        else -> null
    }
}
