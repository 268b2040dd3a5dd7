/*
 * Tracks whether a Poi is stored as a favorite and exposes that as LiveData by reading, inserting
 * and deleting rows in a Room PoiDatabase. Each operation opens its own database on the IO
 * dispatcher, closes it when done, and then updates the shared favorite value. The FavoriteTarget
 * subtype chooses the DAO: FavoriteRecordList uses poiDao and FavoriteTargetPoi uses
 * poiCategoryDao.
 */
package app.contact.detail

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.room.Room
import com.tortafen.engine.model.Poi
import com.tortafen.yamaha.db.room.PoiDatabase
import app.history.dao.entity.FavoriteTarget
import app.history.dao.entity.FavoriteTarget.FavoriteRecordList
import app.history.dao.entity.FavoriteTarget.FavoriteTargetPoi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PoiFavoriteRepository(val poi: Poi) {

    private val mutableFavorite = MutableLiveData<Boolean>()
    /**
     * Read-only view of mutableFavorite, unset until a check, add or load call writes it.
     */
    val favorite: LiveData<Boolean> = mutableFavorite

    suspend fun checkFavorite(context: Context, dbName: String, target: FavoriteTarget) {
        // A target without ndbResult returns at once and leaves favorite unchanged.
        val ndbResult = target.ndbResult ?: return

        // Each branch builds a fresh database and closes it in finally, so it is released even if
        // the count query throws.
        val isExisted = withContext(Dispatchers.IO) {
            when (target) {
                is FavoriteRecordList -> {
                    with(ndbResult) {
                        Room.databaseBuilder(context, PoiDatabase::class.java, dbName).build()
                            .run { try { poiDao.getCount(name1, name2, x, y) } finally { close() } }
                    }
                }
                is FavoriteTargetPoi -> {
                    with(ndbResult) {
                        Room.databaseBuilder(context, PoiDatabase::class.java, dbName).build()
                            .run { try { poiCategoryDao.countFavorite(name1, name2, x, y) } finally { close() } }
                    }
                }
            }
        }
        // postValue allows any calling thread; a count of 2 posts true and 0 posts false.
        mutableFavorite.postValue(isExisted > 0)
    }

    private suspend fun countFavorites(context: Context, dbName: String): Int {
        val count = withContext(Dispatchers.IO) {
            with(poi) {
                Room.databaseBuilder(context, PoiDatabase::class.java, dbName).build().run {
                    // Returns the Int result of poiDao.delete for the repository poi's ndbResult
                    // fields.
                    try { poiDao.delete(ndbResult.name1, ndbResult.name2, ndbResult.x, ndbResult.y) } finally { close() }
                }
            }
        }
        return count
    }

    suspend fun loadFavoriteCount(context: Context): Int {
        with(countFavorites(context, "favorite_database")) {
            // setValue requires the main thread, so callers must resume here on it; favorite
            // becomes false whatever count came back.
            mutableFavorite.value = false
            return this
        }
    }

    suspend fun addFavorite(context: Context, target: FavoriteTarget): Long {
        return insertFavorite(context, "favorite_database", target).also {
            // Set to true even when nothing was inserted because a matching row was already
            // counted; also requires the main thread.
            mutableFavorite.value = true
        }
    }

    suspend fun insertFavorite(context: Context, dbName: String, target: FavoriteTarget): Long {
        return withContext(Dispatchers.IO) {
            var isInserted: Long = 0
            val database = Room.databaseBuilder(context, PoiDatabase::class.java, dbName).build()
            when (target) {
                is FavoriteRecordList -> {
                    with(
                            database.poiDao
                    ) {
                        // A null ndbResult passes nulls to the count query.
                        val count = getRecordCount(target.ndbResult?.name1, target.ndbResult?.name2, target.ndbResult?.x, target.ndbResult?.y)
                        // With count 1 the false branch runs, isInserted stays 0, and the caller
                        // receives 0.
                        when (0 >= count) {
                            true -> isInserted = insert(target)
                            false -> {}
                        }
                    }
                }
                is FavoriteTargetPoi -> {
                    with(
                            database.poiCategoryDao
                    ) {
                        val count = countHistory(target.ndbResult?.name1, target.ndbResult?.name2, target.ndbResult?.x, target.ndbResult?.y)
                        when (0 >= count) {
                            true -> isInserted = insert(target)
                            false -> {}
                        }
                    }
                }
            }
            database.close()
            isInserted
        }
    }

}
