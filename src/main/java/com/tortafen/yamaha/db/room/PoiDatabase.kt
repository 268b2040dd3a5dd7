package com.tortafen.yamaha.db.room

import androidx.room.Database
import androidx.room.RoomDatabase
import app.main.core.db.history.dao.GpsLocationManager
import app.main.core.db.history.dao.PoiDao
import app.main.core.db.history.dao.entity.PoiEntities

/**
 * Both favorite entity tables share this database; a schema change to either needs a higher
 * version and a migration.
 */
@Database(
    entities = [PoiEntities.FavoriteRecordList::class, PoiEntities.FavoriteTargetPoi::class],
    version = 1
)
abstract class PoiDatabase : RoomDatabase() {
    abstract fun getPoiDao(): PoiDao
    abstract fun getPoiCategoryDao(): GpsLocationManager
}
