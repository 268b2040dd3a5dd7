/*
 * Opens and checks the SQLite file behind MeterNotificationDatabase, which has one table,
 * notificaiton_database, with an autoincrement id, nullable app_package_name and app_name, and a
 * non-null isShow. createOpenHelper gives Room a delegate that creates, drops, validates and opens
 * that table at schema version 1. The invalidation tracker watches the same table. clearAllTables
 * empties the table off the main thread, and getMeterNotificationDao builds the one DAO on first
 * use.
 */
package com.tortafen.yamaha.db.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.history.dao.MeterNotificationDao;
import app.history.dao.NotificationDaoImpl;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database holding the notificaiton_database table (the apps whose notifications go to the
 * meter), with one lazily created DAO.
 */
@SuppressWarnings("unchecked")
public final class MeterNotificationDatabase_Impl extends MeterNotificationDatabase {

    /**
     * Null until getMeterNotificationDao first runs; volatile so a thread reading it outside the
     * lock sees a fully built DAO.
     */
    public volatile MeterNotificationDao _meterNotificationDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Schema version 1 and the same hash twice: on open, RoomOpenHelper compares the hash
        // stored in room_master_table with these to tell whether the file matches this schema.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("CREATE TABLE IF NOT EXISTS `notificaiton_database` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `app_package_name` TEXT, `app_name` TEXT, `isShow` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 holds the hash that later opens compare against.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8ad239fce083442e6247454c3a4b6395')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Runs on destructive migration; callbacks added through the database builder are
                // told after the table is gone.
                _db.execSQL("DROP TABLE IF EXISTS `notificaiton_database`");
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // Stored first so the database counts as open before the invalidation tracker and
                // the callbacks use it.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Clears full-text-search sync triggers before migration steps run.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Expected shape: id is INTEGER, not null, first in the primary key (position 1);
                // isShow is not null; both text columns may be null; no foreign keys or indices.
                final HashMap<String, TableInfo.Column> _columnsNotificaitonDatabase = new HashMap<String, TableInfo.Column>(4);
                _columnsNotificaitonDatabase.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNotificaitonDatabase.put("app_package_name", new TableInfo.Column("app_package_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNotificaitonDatabase.put("app_name", new TableInfo.Column("app_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNotificaitonDatabase.put("isShow", new TableInfo.Column("isShow", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysNotificaitonDatabase = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesNotificaitonDatabase = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoNotificaitonDatabase = new TableInfo("notificaiton_database", _columnsNotificaitonDatabase, _foreignKeysNotificaitonDatabase, _indicesNotificaitonDatabase);
                final TableInfo _existingNotificaitonDatabase = TableInfo.read(_db, "notificaiton_database");
                // Any difference, for example isShow read back as nullable, fails validation with
                // both shapes in the message.
                if (!_infoNotificaitonDatabase.equals(_existingNotificaitonDatabase)) {
                    return new RoomOpenHelper.ValidationResult(false, "notificaiton_database(app.history.dao.entity.NotificationEntity).\n"
                            + " Expected:\n" + _infoNotificaitonDatabase + "\n"
                            + " Found:\n" + _existingNotificaitonDatabase);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "8ad239fce083442e6247454c3a4b6395", "8ad239fce083442e6247454c3a4b6395");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Writes to notificaiton_database notify its observers; there are no shadow tables or
        // views to map.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "notificaiton_database");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread unless the builder allowed main-thread queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // SQLite keeps the AUTOINCREMENT counter after DELETE, so new ids continue above the
            // old highest one.
            _db.execSQL("DELETE FROM `notificaiton_database`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // A full WAL checkpoint writes the pages back to the main file; VACUUM then shrinks
            // the file, but only outside a transaction, where SQLite permits it.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // The DAO needs no type converters.
        _typeConvertersMap.put(MeterNotificationDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public MeterNotificationDao getMeterNotificationDao() {
        // Double-checked: the unlocked read serves every call after the first, and the locked
        // recheck makes two first callers share one NotificationDaoImpl.
        if (_meterNotificationDao != null) {
            return _meterNotificationDao;
        } else {
            synchronized (this) {
                if (_meterNotificationDao == null) {
                    _meterNotificationDao = new NotificationDaoImpl(this);
                }
                return _meterNotificationDao;
            }
        }
    }
}
