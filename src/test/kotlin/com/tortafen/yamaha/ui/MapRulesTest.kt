/*
 * The code checks the rules the map screens rest on, both through the UI and straight against the
 * Room DAOs and PoiFavoriteRepository. The coordinate test goes through onMap to the search sheet
 * and feeds bad values to the lat/lon fields. The other two tests open the named Room files
 * directly and show that rows match on both names and both coordinates, list newest first, and
 * stay at one per POI when added twice.
 */
package com.tortafen.yamaha.ui

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.contact.detail.PoiFavoriteRepository
import app.history.dao.entity.FavoriteTarget.FavoriteRecordList
import app.history.dao.entity.FavoriteTarget.FavoriteTargetPoi
import com.dalratix.tngr.R
import com.tortafen.engine.model.Poi
import com.tortafen.engine.struct.NDB_RESULT
import com.tortafen.yamaha.BasicApp
import com.tortafen.yamaha.ui.MapScreens.destination
import com.tortafen.yamaha.ui.MapScreens.onMap
import com.tortafen.yamaha.ui.MapScreens.sheet
import com.tortafen.yamaha.db.room.PoiDatabase
import com.tortafen.yamaha.ui.search.SearchFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.TngrServer

/** The rules the map, search and POI jobs rest on: coordinate bounds, the list queries, favourite and history rows. */
@RunWith(RobolectricTestRunner::class)
class MapRulesTest {

    private val app: BasicApp = ApplicationProvider.getApplicationContext()

    private fun database(name: String) = Room.databaseBuilder(app, PoiDatabase::class.java, name).allowMainThreadQueries().build()

    /**
     * Builds an NDB_RESULT with an empty second name and the given x and y, the four keys the DAO
     * queries match on.
     */
    private fun ndb(name: String, x: Int, y: Int) = NDB_RESULT().apply { name1 = name; name2 = ""; this.x = x; this.y = y }

    @Test
    fun coordinateSearchRejectsZeroOutOfRangeAndSwappedValues() = TngrServer().start().use { server ->
        onMap(server) {
            sheet { coordinateSearchView }
            val search = on<SearchFragment>()
            // Three refused cases: a zero latitude, a longitude of 181 beyond 180, and the pair
            // swapped so the latitude is 121.5, above 90.
            for ((lat, lon) in listOf("0" to "121.5", "25.04" to "181", "121.5" to "25.04")) {
                type(search.binding.editTextLat, lat)
                type(search.binding.editTextLon, lon)
                click(search.binding.btnSearchLatLon)
                assertTrue("$lat,$lon", texts().contains(activity.getString(R.string.dialog_invalid_coordinate_message)))
                press()
            }
            // an empty field is no search at all
            type(search.binding.editTextLat, "")
            click(search.binding.btnSearchLatLon)
            // dialog() returning null means no dialog opened, and the screen stays on the search
            // fragment.
            assertEquals(null, dialog())
            assertEquals("searchFragment", destination())
        }
    }

    @Test
    fun listQueriesMatchRowsByNamesAndCoordinates() {
        val favourites = database("favorite_database").poiDao
        favourites.insert(FavoriteRecordList(ndb("嘉禾石油 敦化站", 100, 200)))
        favourites.insert(FavoriteRecordList(ndb("國光石油 復興站", 300, 400)))
        // A row matches only when both names and both coordinates are equal; a different first
        // name gives 0.
        assertEquals(1, favourites.getCount("嘉禾石油 敦化站", "", 100, 200))
        assertEquals(0, favourites.getCount("嘉禾石油 文心站", "", 100, 200))
        // a row with the same names elsewhere is another place
        assertEquals(0, favourites.getCount("嘉禾石油 敦化站", "", 1, 2))
        // all returns the newest insert first.
        assertEquals(listOf("國光石油 復興站", "嘉禾石油 敦化站"), favourites.all.map { it.ndbResult!!.name1 })
        // deleteByNdb returns how many rows it removed, here 1.
        assertEquals(1, favourites.deleteByNdb("國光石油 復興站", "", 300, 400))
        favourites.deleteAll()
        assertTrue(favourites.all.isEmpty())

        val history = database("history_database").poiCategoryDao
        history.insert(FavoriteTargetPoi(ndb("臺北車站", 10, 20)))
        history.insert(FavoriteTargetPoi(ndb("中正紀念堂", 30, 40)))
        // History also lists the newest first.
        assertEquals(listOf("中正紀念堂", "臺北車站"), history.all.map { it.ndbResult!!.name1 })
        assertEquals(1, history.countHistory("臺北車站", "", 10, 20))
        assertEquals(1, history.deleteHistory("臺北車站", "", 10, 20))
        history.clearHistory()
        assertTrue(history.all.isEmpty())
    }

    @Test
    fun favouriteToggleAndHistoryWriteKeepOneRowPerPoi() = runBlocking {
        val poi = Poi(ndb("文心路機車停車場", 500, 600))
        val repository = PoiFavoriteRepository(poi)
        repository.addFavorite(app, FavoriteRecordList(poi.ndbResult))
        // A second add of the same POI inserts nothing and returns 0L, and favorite stays true.
        assertEquals(0L, repository.addFavorite(app, FavoriteRecordList(poi.ndbResult)))
        assertEquals(true, repository.favorite.value)
        assertEquals(1, database("favorite_database").poiDao.all.size)
        // loadFavoriteCount returns the 1 it found and, with the row present, removes it and sets
        // favorite to false, as the next two asserts show.
        assertEquals(1, repository.loadFavoriteCount(app))
        assertFalse(repository.favorite.value!!)
        assertTrue(database("favorite_database").poiDao.all.isEmpty())

        repository.insertFavorite(app, "history_database", FavoriteTargetPoi(poi.ndbResult))
        // The second history insert of the same POI also returns 0L, leaving one row.
        assertEquals(0L, repository.insertFavorite(app, "history_database", FavoriteTargetPoi(poi.ndbResult)))
        assertEquals(1, database("history_database").poiCategoryDao.all.size)
    }
}
