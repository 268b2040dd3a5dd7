/*
 * Keeps an in-memory list of POIs from one of two Room databases, chosen by the list type, and
 * republishes them as PoiListItem values through items. Construction loads the rows and posts a
 * first list measured from the given location. Later updateDistances calls rebuild the list from
 * the same cached POIs. clearTable empties the table and posts an empty list, while
 * RemoveCheckedPoiTask edits the posted list in place.
 */
package app.search

import android.content.Context
import android.location.Location
import androidx.lifecycle.MutableLiveData
import androidx.room.Room
import core.common.poi.util.PoiIconUtil
import app.adapter.model.PoiListItem
import com.tortafen.engine.model.Poi
import com.tortafen.engine.sdk.NetConverter
import com.tortafen.engine.sdk.SearchEngine
import com.tortafen.yamaha.db.room.PoiDatabase
import com.tortafen.yamaha.ui.search.BaseDatabaseListFragment.DbListType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the favorite or history POIs from their Room database and exposes them as list items.
 */
class PoiListRepository(
    private val context: Context,
    val type: DbListType,
    val location: Location?
) {

    /**
     * Holds no value until the init block's postValue is delivered, so observers get the first
     * list asynchronously.
     */
    var items = MutableLiveData<ArrayList<PoiListItem>>()

    /**
     * Filled only by loadFromDatabase, which appends, so a second call duplicates every POI.
     */
    private val poiList = arrayListOf<Poi>()

    /**
     * Opened on first access; allowMainThreadQueries lets the synchronous DAO reads in
     * loadFromDatabase run on whichever thread constructs the repository.
     */
    private val database by lazy {
        val databaseName = when (type) {
            DbListType.FavoriteType -> "favorite_database"
            DbListType.HistoryType -> "history_database"
        }
        Room.databaseBuilder(
            context,
            PoiDatabase::class.java, databaseName
        ).allowMainThreadQueries().build()
    }

    /**
     * Loading must come first: updateDistances maps poiList, which would otherwise be empty and
     * yield an empty first list.
     */
    init {
        loadFromDatabase()
        updateDistances(location)
    }

    /**
     * With a null location, bearing and raw distance are 0. Every call rebuilds all items with
     * selected false, so check marks are lost.
     */
    fun updateDistances(location: Location?) {
        val listItems: List<PoiListItem> = getPoiList().map {
            // Map coordinates are projected to WGS84 so that Location's bearing and distance math
            // applies.
            val poiLocation = NetConverter.PROJ_MaptoWGS84(it.kwLocationOfX, it.kwLocationOfY).toLocation()
            PoiListItem(
                title = it.title,
                subtitle = it.subTitleForDisplay,
                rotation = location?.bearingTo(poiLocation)?.toInt() ?: 0,
                value = SearchEngine.convertEngineDistanceToKwDistance(
                    ((location?.distanceTo(poiLocation) ?: 0f).toInt())
                ),
                iconRes = PoiIconUtil.getIconRes(it),
                selected = false,

                //identifies the poi in its database
                name1 = it.ndbResult.name1,
                name2 = it.ndbResult.name2,
                x = it.ndbResult.x,
                y = it.ndbResult.y,
            )
        }

        items.postValue(ArrayList(listItems))
    }

    fun loadFromDatabase() {
        val dbItems = when (type) {
            DbListType.FavoriteType -> database.poiDao.all
            DbListType.HistoryType -> database.poiCategoryDao.all
        }

        dbItems.forEach { poiModel ->
            Poi(poiModel.ndbResult ?: return@forEach).apply {
                poiList.add(this)
            }
        }
    }

    /**
     * Opens a separate database named by tableName on the IO dispatcher, clears the table for the
     * current type and closes it. The cached poiList is left untouched, so a later updateDistances
     * posts the old POIs again.
     */
    suspend fun clearTable(context: Context, tableName: String) =
        withContext(Dispatchers.IO) {
            Room.databaseBuilder(
                context,
                PoiDatabase::class.java, tableName
            ).build().apply {
                when (type) {
                    DbListType.FavoriteType -> poiDao.deleteAll()
                    DbListType.HistoryType -> poiCategoryDao.clearHistory()
                }
                close()
            }

            items.postValue(arrayListOf())
        }

    /**
     * Returns the backing list itself, so changes made by a caller alter what updateDistances
     * maps.
     */
    fun getPoiList(): ArrayList<Poi> {
        return poiList
    }

}
