/*
 * Defines the Room database that backs two tables of the same shape, favorite_database and
 * history_database, each with an autoincrement id and 29 nullable columns. createOpenHelper builds
 * a RoomOpenHelper delegate that creates, drops, validates and opens these tables at schema
 * version 1, then passes that callback to the configured SQLite open helper factory. When the
 * database opens, onOpen stores it and starts the invalidation tracker that
 * createInvalidationTracker builds over both tables. clearAllTables empties both tables in one
 * transaction. getPoiDao and getPoiCategoryDao each build one DAO lazily, and every caller of this
 * database instance shares it.
 */
package com.tortafen.yamaha.db.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.history.dao.GpsLocationManager;
import app.history.dao.HistoryDaoImpl;
import app.history.dao.PoiDao;
import app.history.dao.PoiDaoImpl;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room subclass for PoiDatabase. It supplies the open helper, the invalidation tracker, the
 * clear-all routine and the two lazily created DAO instances.
 */
@SuppressWarnings("unchecked")
public final class PoiDatabase_Impl extends PoiDatabase {

    /**
     * Cached PoiDao, created on first use by getPoiDao. It is volatile so that a value written
     * inside the synchronized block is seen by threads that read it on the unlocked fast path.
     */
    public volatile PoiDao _poiDao;
    /**
     * Cached DAO returned by getPoiCategoryDao. It holds a HistoryDaoImpl typed as
     * GpsLocationManager, and it is volatile for the same double-checked reason as _poiDao.
     */
    public volatile GpsLocationManager _poiCategoryDao;

    /**
     * Builds the SQLite open helper. Creation, migration, validation and open events all go
     * through the RoomOpenHelper callback defined here.
     */
    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Schema version 1 is passed to the delegate. The two hash strings after the delegate are
        // compared by RoomOpenHelper with the value stored in room_master_table, so an existing
        // file written with a different schema is caught.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Both tables use the same column list. If a column changes here, the matching
                // TableInfo map in onValidateSchema must change too, or validation fails on every
                // open.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `favorite_database` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name1` TEXT, `name2` TEXT, `body_idx` INTEGER, `x` INTEGER, `y` INTEGER, `distance` INTEGER, `kind_idx` INTEGER, `admin_idx` INTEGER, `angle` INTEGER, `group_idx` INTEGER, `group_count` INTEGER, `name1_len` INTEGER, `name2_len` INTEGER, `ch_seq` INTEGER, `roadid_and_se` INTEGER, `brd_code` INTEGER, `fuzzy_mode` INTEGER, `addr_search_info0` INTEGER, `addr_search_info1` INTEGER, `addr_search_info2` INTEGER, `addr_search_info3` INTEGER, `addr_search_info4` INTEGER, `db_type` INTEGER, `admin1` TEXT, `admin2` TEXT, `admin3` TEXT, `admin1_idx` INTEGER, `admin2_idx` INTEGER, `admin3_idx` INTEGER)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `history_database` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name1` TEXT, `name2` TEXT, `body_idx` INTEGER, `x` INTEGER, `y` INTEGER, `distance` INTEGER, `kind_idx` INTEGER, `admin_idx` INTEGER, `angle` INTEGER, `group_idx` INTEGER, `group_count` INTEGER, `name1_len` INTEGER, `name2_len` INTEGER, `ch_seq` INTEGER, `roadid_and_se` INTEGER, `brd_code` INTEGER, `fuzzy_mode` INTEGER, `addr_search_info0` INTEGER, `addr_search_info1` INTEGER, `addr_search_info2` INTEGER, `addr_search_info3` INTEGER, `addr_search_info4` INTEGER, `db_type` INTEGER, `admin1` TEXT, `admin2` TEXT, `admin3` TEXT, `admin1_idx` INTEGER, `admin2_idx` INTEGER, `admin3_idx` INTEGER)");
                // IF NOT EXISTS keeps this repeatable after dropAllTables, which leaves
                // room_master_table in place.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on a fixed id keeps a single row, so recreating tables
                // overwrites the stored hash instead of adding a second row.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e277eaf47e21356fd65747a766e8a826')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Used for destructive migration. Only the two data tables are dropped, and
                // createAllTables then rebuilds them empty.
                _db.execSQL("DROP TABLE IF EXISTS `favorite_database`");
                _db.execSQL("DROP TABLE IF EXISTS `history_database`");
                // mCallbacks may be null when no callbacks were registered. Each registered
                // callback hears about the destructive migration after the tables are gone.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                // Runs registered onCreate callbacks in registration order, once the tables exist.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase must be set before the tracker is initialised, because the tracker
                // works through the database held by the base class.
                mDatabase = _db;
                // Sets up change tracking for the two tables listed in createInvalidationTracker
                // before any user onOpen callback runs. Queries issued from those callbacks are
                // therefore already tracked.
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Removes any FTS content-sync triggers before migration steps run. No FTS tables
                // are declared here, so onPostMigrate has nothing to recreate.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            // Left empty, since nothing removed in onPreMigrate needs restoring for this schema.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Expected column map for favorite_database. The capacity of 30 matches the column
                // count.
                final HashMap<String, TableInfo.Column> _columnsFavorite_database = new HashMap<String, TableInfo.Column>(30);
                // Column arguments are name, declared type, NOT NULL flag, primary key position,
                // default value and origin. Only id is NOT NULL, at key position 1; every other
                // column uses false and 0.
                _columnsFavorite_database.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFavorite_database.put("name1", new TableInfo.Column("name1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFavorite_database.put("name2", new TableInfo.Column("name2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFavorite_database.put("body_idx", new TableInfo.Column("body_idx", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFavorite_database.put("x", new TableInfo.Column("x", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFavorite_database.put("y", new TableInfo.Column("y", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFavorite_database.put("distance", new TableInfo.Column("distance", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFavorite_database.put("kind_idx", new TableInfo.Column("kind_idx", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFavorite_database.put("admin_idx", new TableInfo.Column("admin_idx", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFavorite_database.put("angle", new TableInfo.Column("angle", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFavorite_database.put("group_idx", new TableInfo.Column("group_idx", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFavorite_database.put("group_count", new TableInfo.Column("group_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFavorite_database.put("name1_len", new TableInfo.Column("name1_len", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFavorite_database.put("name2_len", new TableInfo.Column("name2_len", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFavorite_database.put("ch_seq", new TableInfo.Column("ch_seq", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFavorite_database.put("roadid_and_se", new TableInfo.Column("roadid_and_se", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFavorite_database.put("brd_code", new TableInfo.Column("brd_code", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFavorite_database.put("fuzzy_mode", new TableInfo.Column("fuzzy_mode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFavorite_database.put("addr_search_info0", new TableInfo.Column("addr_search_info0", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFavorite_database.put("addr_search_info1", new TableInfo.Column("addr_search_info1", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFavorite_database.put("addr_search_info2", new TableInfo.Column("addr_search_info2", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFavorite_database.put("addr_search_info3", new TableInfo.Column("addr_search_info3", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFavorite_database.put("addr_search_info4", new TableInfo.Column("addr_search_info4", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFavorite_database.put("db_type", new TableInfo.Column("db_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFavorite_database.put("admin1", new TableInfo.Column("admin1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFavorite_database.put("admin2", new TableInfo.Column("admin2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFavorite_database.put("admin3", new TableInfo.Column("admin3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFavorite_database.put("admin1_idx", new TableInfo.Column("admin1_idx", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFavorite_database.put("admin2_idx", new TableInfo.Column("admin2_idx", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFavorite_database.put("admin3_idx", new TableInfo.Column("admin3_idx", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // Empty foreign key and index sets mean the table on disk must have none of either
                // to pass validation.
                final HashSet<TableInfo.ForeignKey> _foreignKeysFavorite_database = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFavorite_database = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFavorite_database = new TableInfo("favorite_database", _columnsFavorite_database, _foreignKeysFavorite_database, _indicesFavorite_database);
                // Reads the table as it exists on disk. The equals check compares columns, foreign
                // keys and indices against the expected description.
                final TableInfo _existingFavorite_database = TableInfo.read(_db, "favorite_database");
                // On a mismatch the method returns at once with an Expected/Found message, so
                // history_database is not checked when favorite_database already fails.
                if (!_infoFavorite_database.equals(_existingFavorite_database)) {
                    return new RoomOpenHelper.ValidationResult(false, "favorite_database(com.tortafen.yamaha.db.room.dao.model.BasePoiModel.FavoritePoiModel).\n"
                            + " Expected:\n" + _infoFavorite_database + "\n"
                            + " Found:\n" + _existingFavorite_database);
                }
                // Same 30-column description as favorite_database, checked separately for
                // history_database.
                final HashMap<String, TableInfo.Column> _columnsHistory_database = new HashMap<String, TableInfo.Column>(30);
                _columnsHistory_database.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHistory_database.put("name1", new TableInfo.Column("name1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHistory_database.put("name2", new TableInfo.Column("name2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHistory_database.put("body_idx", new TableInfo.Column("body_idx", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHistory_database.put("x", new TableInfo.Column("x", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHistory_database.put("y", new TableInfo.Column("y", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHistory_database.put("distance", new TableInfo.Column("distance", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHistory_database.put("kind_idx", new TableInfo.Column("kind_idx", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHistory_database.put("admin_idx", new TableInfo.Column("admin_idx", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHistory_database.put("angle", new TableInfo.Column("angle", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHistory_database.put("group_idx", new TableInfo.Column("group_idx", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHistory_database.put("group_count", new TableInfo.Column("group_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHistory_database.put("name1_len", new TableInfo.Column("name1_len", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHistory_database.put("name2_len", new TableInfo.Column("name2_len", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHistory_database.put("ch_seq", new TableInfo.Column("ch_seq", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHistory_database.put("roadid_and_se", new TableInfo.Column("roadid_and_se", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHistory_database.put("brd_code", new TableInfo.Column("brd_code", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHistory_database.put("fuzzy_mode", new TableInfo.Column("fuzzy_mode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHistory_database.put("addr_search_info0", new TableInfo.Column("addr_search_info0", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHistory_database.put("addr_search_info1", new TableInfo.Column("addr_search_info1", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHistory_database.put("addr_search_info2", new TableInfo.Column("addr_search_info2", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHistory_database.put("addr_search_info3", new TableInfo.Column("addr_search_info3", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHistory_database.put("addr_search_info4", new TableInfo.Column("addr_search_info4", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHistory_database.put("db_type", new TableInfo.Column("db_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHistory_database.put("admin1", new TableInfo.Column("admin1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHistory_database.put("admin2", new TableInfo.Column("admin2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHistory_database.put("admin3", new TableInfo.Column("admin3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHistory_database.put("admin1_idx", new TableInfo.Column("admin1_idx", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHistory_database.put("admin2_idx", new TableInfo.Column("admin2_idx", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHistory_database.put("admin3_idx", new TableInfo.Column("admin3_idx", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysHistory_database = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesHistory_database = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoHistory_database = new TableInfo("history_database", _columnsHistory_database, _foreignKeysHistory_database, _indicesHistory_database);
                final TableInfo _existingHistory_database = TableInfo.read(_db, "history_database");
                // A failure here is reported only after favorite_database has passed.
                if (!_infoHistory_database.equals(_existingHistory_database)) {
                    return new RoomOpenHelper.ValidationResult(false, "history_database(com.tortafen.yamaha.db.room.dao.model.BasePoiModel.HistoryPoiModel).\n"
                            + " Expected:\n" + _infoHistory_database + "\n"
                            + " Found:\n" + _existingHistory_database);
                }
                // Reached only when both tables match, meaning the on-disk schema is accepted.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "e277eaf47e21356fd65747a766e8a826", "1482dd4e1866904484a576b8a01c3b36");
        // The helper configuration carries the context, the database name from the Room
        // configuration and the callback built above.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        // The factory from the Room configuration decides which SQLite open helper implementation
        // is used.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // There are no FTS shadow tables and no views, so both maps are empty. Only the two named
        // tables are watched.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Writes to favorite_database or history_database notify observers registered for those
        // table names.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "favorite_database", "history_database");
    }

    @Override
    public void clearAllTables() {
        // The base class check rejects calls from the main thread before any database work starts.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both deletes run in one transaction, so a failure in the second one rolls back the
            // first.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `favorite_database`");
            _db.execSQL("DELETE FROM `history_database`");
            // Without this mark, endTransaction in the finally block rolls back both deletes.
            super.setTransactionSuccessful();
        } finally {
            // Runs even when a delete throws, so the transaction is always closed before any
            // cleanup.
            super.endTransaction();
            // A full WAL checkpoint moves the deletions into the main database file. The cursor is
            // closed immediately because only the side effect is needed.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it is skipped when an outer
            // transaction is still open on this connection.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(PoiDao.class, Collections.emptyList());
        // The key is GpsLocationManager, the type that getPoiCategoryDao returns.
        _typeConvertersMap.put(GpsLocationManager.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public PoiDao getPoiDao() {
        // Fast path with no lock once the DAO exists.
        if (_poiDao != null) {
            return _poiDao;
        } else {
            // Locks on the database instance so that two threads that both saw null create only
            // one PoiDaoImpl.
            synchronized (this) {
                // Checked again under the lock, because another thread may have set the field
                // while this one waited.
                if(_poiDao == null) {
                    _poiDao = new PoiDaoImpl(this);
                }
                return _poiDao;
            }
        }
    }

    @Override
    public GpsLocationManager getPoiCategoryDao() {
        if (_poiCategoryDao != null) {
            return _poiCategoryDao;
        } else {
            // Same double-checked pattern as getPoiDao, sharing the same lock object.
            synchronized (this) {
                if(_poiCategoryDao == null) {
                    // A HistoryDaoImpl bound to this database becomes the single
                    // GpsLocationManager instance returned from now on.
                    _poiCategoryDao = new HistoryDaoImpl(this);
                }
                return _poiCategoryDao;
            }
        }
    }
}
