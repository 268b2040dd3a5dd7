package app.search

import android.content.Context
import com.tortafen.yamaha.ui.search.BaseDatabaseListFragment

/**
 * History and favorites map to their own table. Other types leave everything untouched.
 */
suspend fun SearchResultViewModel.clearDatabase(context: Context) {
    when (dataRepo.type) {
        BaseDatabaseListFragment.DbListType.HISTORY -> dataRepo.clearTable(
            context,
            "history_database"
        )
        BaseDatabaseListFragment.DbListType.FAVORITES -> dataRepo.clearTable(
            context,
            "favorite_database"
        )
        else -> null
    }
}
