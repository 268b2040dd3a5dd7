/*
 * Deletes every item marked selected in the repository's current list from a Room database named
 * by tableName, then posts the shortened list back. If items holds no value, the database is only
 * opened and closed. The name1, name2, x and y fields copied from each POI by updateDistances
 * serve as the deletion key.
 */
package app.search

import android.content.Context
import androidx.room.Room
import com.tortafen.yamaha.db.room.PoiDatabase
import com.tortafen.yamaha.ui.search.BaseDatabaseListFragment.DbListType

class RemoveCheckedPoiTask(
    private val context: Context,
    private val tableName: String,
    private val repository: PoiListRepository,
) {

    suspend operator fun invoke() {
        Room.databaseBuilder(
            context,
            PoiDatabase::class.java, tableName
        ).build().apply {
            // The list is read through value and changed in place, so the same ArrayList instance
            // is posted again.
            repository.items.value?.let { items ->
                val iterator = items.iterator()
                while (iterator.hasNext()) {
                    val item = iterator.next()
                    if (item.selected) {
                        //remove from db
                        when (repository.type) {
                            DbListType.FavoriteType -> poiDao.deleteByNdb(
                                item.name1,
                                item.name2,
                                item.x,
                                item.y
                            )

                            DbListType.HistoryType -> poiCategoryDao.deleteHistory(
                                item.name1,
                                item.name2,
                                item.x,
                                item.y
                            )
                        }

                        //remove from list
                        iterator.remove()
                    }
                }
                repository.items.postValue(items)
            }
            close()
        }
    }
}
