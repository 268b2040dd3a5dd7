/*
 * Clears the whole history table or the whole favorite table, chosen by the repository's list
 * type; any other type does nothing.
 */
package app.search

import android.content.Context
import com.tortafen.yamaha.ui.search.BaseDatabaseListFragment
import kotlinx.coroutines.CoroutineScope

/** The clear of the whole list as a coroutine block, for launch(block = ...). */
class DatabaseClearCoroutine(
    private val viewModel: SearchResultViewModel,
    private val context: Context
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is unused, and clearDatabase itself switches no dispatcher, so it runs in the
     * launching coroutine's context.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.clearDatabase(context)
}

suspend fun SearchResultViewModel.clearDatabase(context: Context) {
    when (dataRepo.type) {
        BaseDatabaseListFragment.DbListType.HistoryType -> dataRepo.clearTable(
            context,
            "history_database"
        )
        BaseDatabaseListFragment.DbListType.FavoriteType -> dataRepo.clearTable(
            context,
            "favorite_database"
        )
        else -> null
    }
}
