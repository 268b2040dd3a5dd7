/*
 * Room database at schema version 1 with FavoriteRecordList and FavoriteTargetPoi tables, exposing
 * PoiDao and the GpsLocationManager accessor poiCategoryDao as properties Room implements.
 */
package com.tortafen.yamaha.db.room

import androidx.room.Database
import androidx.room.RoomDatabase
import app.history.dao.GpsLocationManager
import app.history.dao.PoiDao
import app.history.dao.entity.FavoriteTarget

@Database(
    entities = [FavoriteTarget.FavoriteRecordList::class, FavoriteTarget.FavoriteTargetPoi::class],
    version = 1
)
abstract class PoiDatabase : RoomDatabase() {
    abstract val poiDao: PoiDao
    abstract val poiCategoryDao: GpsLocationManager
}
