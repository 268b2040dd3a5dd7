/*
 * Room database at schema version 1 with one NotificationEntity table, reached through
 * MeterNotificationDao, which Room implements.
 */
package com.tortafen.yamaha.db.room

import androidx.room.Database
import androidx.room.RoomDatabase
import app.history.dao.MeterNotificationDao
import app.history.dao.entity.NotificationEntity

@Database(
    entities = [NotificationEntity::class],
    version = 1
)
abstract class MeterNotificationDatabase : RoomDatabase() {
    abstract fun getMeterNotificationDao():MeterNotificationDao
}
