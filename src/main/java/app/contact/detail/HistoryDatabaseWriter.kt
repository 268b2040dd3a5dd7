/*
 * Writes the current POI's ndbResult into "history_database"; the class wraps that write as a
 * suspend block so it can be passed to launch.
 */
package app.contact.detail

import android.app.Application
import app.history.dao.entity.FavoriteTarget.FavoriteTargetPoi
import kotlinx.coroutines.CoroutineScope

/** The history write as a coroutine block, for launch(block = ...). */
class HistoryDatabaseWriter(private val viewModel: ContactDetailViewModel) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored; the write runs in whatever scope launches it.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.writeHistoryDatabase()
}

/** 写入历史记录数据库 */
suspend fun ContactDetailViewModel.writeHistoryDatabase(
    
) {
    val favo: FavoriteTargetPoi = FavoriteTargetPoi(
        this.repository.poi.ndbResult
    )
    this.repository
        .insertFavorite(
            this@writeHistoryDatabase.getApplication<Application>(),
            "history_database",
            favo
        )
}
