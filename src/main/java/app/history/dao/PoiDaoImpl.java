/*
 * Carries out the PoiDao operations by hand on a RoomDatabase. Writes go through the insertion
 * adapter or one of two shared delete statements, each in its own transaction. Reads acquire a
 * pooled query, run it through DBUtil and map the cursor. An entity's embedded search result is
 * spread over columns 2 to 30, and a row whose non-id columns are all NULL comes back with a null
 * search result. The count and delete paths share __bindMatch, so both bind their five
 * placeholders in the same order.
 */
package app.history.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.history.dao.entity.FavoriteTarget;

import com.tortafen.engine.struct.NDB_RESULT;

import java.util.ArrayList;
import java.util.List;

/**
 * Room-style DAO for the favorite_database table, the twin of HistoryDaoImpl: the same thirty
 * columns, an id of 0 stored as a new key, and rows matched by name1, name2, x and y.
 */
public final class PoiDaoImpl implements PoiDao {
    /**
     * The database every statement and query here runs against; its transaction calls bracket each
     * write.
     */
    public final RoomDatabase database;

    /**
     * Built once in the constructor and reused for every insert; bind fills all thirty
     * placeholders for one entity.
     */
    public final EntityInsertionAdapter<FavoriteTarget> insertionAdapter;

    /**
     * Holds one compiled match-delete statement. Each caller acquires it, binds it with
     * __bindMatch and must release it in a finally block.
     */
    public final SharedSQLiteStatement deleteStatement;

    public final SharedSQLiteStatement deleteAllStatement;

    public PoiDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.insertionAdapter = new EntityInsertionAdapter<FavoriteTarget>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the next rowid. A
                // nonzero id that already exists replaces that row because of OR REPLACE.
                return "INSERT OR REPLACE INTO `favorite_database` (`id`,`name1`,`name2`,`body_idx`,`x`,`y`,`distance`,`kind_idx`,`admin_idx`,`angle`,`group_idx`,`group_count`,`name1_len`,`name2_len`,`ch_seq`,`roadid_and_se`,`brd_code`,`fuzzy_mode`,`addr_search_info0`,`addr_search_info1`,`addr_search_info2`,`addr_search_info3`,`addr_search_info4`,`db_type`,`admin1`,`admin2`,`admin3`,`admin1_idx`,`admin2_idx`,`admin3_idx`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FavoriteTarget value) {
                // The raw id is bound even when it is 0; the nullif in the SQL does the
                // translation.
                stmt.bindLong(1, value.id);
                final NDB_RESULT _tmp = value.ndbResult;
                // With no search result every POI column is stored as NULL, which getAll later
                // reads back as a null ndbResult.
                if (_tmp != null) {
                    __bindString(stmt, 2, _tmp.getName1());
                    __bindString(stmt, 3, _tmp.getName2());
                    stmt.bindLong(4, _tmp.getBody_idx());
                    stmt.bindLong(5, _tmp.getX());
                    stmt.bindLong(6, _tmp.getY());
                    stmt.bindLong(7, _tmp.getDistance());
                    stmt.bindLong(8, _tmp.getKind_idx());
                    stmt.bindLong(9, _tmp.getAdmin_idx());
                    stmt.bindLong(10, _tmp.getAngle());
                    stmt.bindLong(11, _tmp.getGroup_idx());
                    stmt.bindLong(12, _tmp.getGroup_count());
                    stmt.bindLong(13, _tmp.getName1_len());
                    stmt.bindLong(14, _tmp.getName2_len());
                    stmt.bindLong(15, _tmp.getCh_seq());
                    stmt.bindLong(16, _tmp.getRoadid_and_se());
                    stmt.bindLong(17, _tmp.getBrd_code());
                    stmt.bindLong(18, _tmp.getFuzzy_mode());
                    stmt.bindLong(19, _tmp.getAddr_search_info0());
                    stmt.bindLong(20, _tmp.getAddr_search_info1());
                    stmt.bindLong(21, _tmp.getAddr_search_info2());
                    stmt.bindLong(22, _tmp.getAddr_search_info3());
                    stmt.bindLong(23, _tmp.getAddr_search_info4());
                    stmt.bindLong(24, _tmp.getDb_type());
                    __bindString(stmt, 25, _tmp.getAdmin1());
                    __bindString(stmt, 26, _tmp.getAdmin2());
                    __bindString(stmt, 27, _tmp.getAdmin3());
                    stmt.bindLong(28, _tmp.getAdmin1_idx());
                    stmt.bindLong(29, _tmp.getAdmin2_idx());
                    stmt.bindLong(30, _tmp.getAdmin3_idx());
                } else {
                    // Placeholders 2 to 30 are the 29 POI columns; only the id at 1 keeps a value.
                    for (int _i = 2; _i <= 30; _i++) {
                        stmt.bindNull(_i);
                    }
                }
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Five placeholders: name2 appears twice, once for the equality and once for the
                // "? is null" test.
                return "DELETE FROM favorite_database WHERE name1 = ? AND (name2 = ? or (name2 is null and ? is null)) AND x == ? AND y == ?";
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM favorite_database";
            }
        };
    }

    @Override
    public long insert(FavoriteTarget poi) {
        // Each public method makes this check before it touches the database.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Returns the rowid of the inserted or replacing row. For example, with ids 1 to 5 in
            // the table and an id of 0, the result is 6.
            final long _result = this.insertionAdapter.insertAndReturnId(poi);
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            // Ending the transaction without setTransactionSuccessful, as happens when insert
            // throws, rolls the insert back.
            this.database.endTransaction();
        }
    }

    @Override
    public List<FavoriteTarget.FavoriteRecordList> getAll() {
        final String _sql = "select * from favorite_database ORDER BY id DESC";
        // No arguments to bind, so the pooled query is acquired with a count of 0.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // Each lookup throws IllegalArgumentException if the table lacks the column, before
            // any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName1 = CursorUtil.getColumnIndexOrThrow(_cursor, "name1");
            final int _cursorIndexOfName2 = CursorUtil.getColumnIndexOrThrow(_cursor, "name2");
            final int _cursorIndexOfBodyIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "body_idx");
            final int _cursorIndexOfX = CursorUtil.getColumnIndexOrThrow(_cursor, "x");
            final int _cursorIndexOfY = CursorUtil.getColumnIndexOrThrow(_cursor, "y");
            final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
            final int _cursorIndexOfKindIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "kind_idx");
            final int _cursorIndexOfAdminIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "admin_idx");
            final int _cursorIndexOfAngle = CursorUtil.getColumnIndexOrThrow(_cursor, "angle");
            final int _cursorIndexOfGroupIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "group_idx");
            final int _cursorIndexOfGroupCount = CursorUtil.getColumnIndexOrThrow(_cursor, "group_count");
            final int _cursorIndexOfName1Len = CursorUtil.getColumnIndexOrThrow(_cursor, "name1_len");
            final int _cursorIndexOfName2Len = CursorUtil.getColumnIndexOrThrow(_cursor, "name2_len");
            final int _cursorIndexOfChSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "ch_seq");
            final int _cursorIndexOfRoadidAndSe = CursorUtil.getColumnIndexOrThrow(_cursor, "roadid_and_se");
            final int _cursorIndexOfBrdCode = CursorUtil.getColumnIndexOrThrow(_cursor, "brd_code");
            final int _cursorIndexOfFuzzyMode = CursorUtil.getColumnIndexOrThrow(_cursor, "fuzzy_mode");
            final int _cursorIndexOfAddrSearchInfo0 = CursorUtil.getColumnIndexOrThrow(_cursor, "addr_search_info0");
            final int _cursorIndexOfAddrSearchInfo1 = CursorUtil.getColumnIndexOrThrow(_cursor, "addr_search_info1");
            final int _cursorIndexOfAddrSearchInfo2 = CursorUtil.getColumnIndexOrThrow(_cursor, "addr_search_info2");
            final int _cursorIndexOfAddrSearchInfo3 = CursorUtil.getColumnIndexOrThrow(_cursor, "addr_search_info3");
            final int _cursorIndexOfAddrSearchInfo4 = CursorUtil.getColumnIndexOrThrow(_cursor, "addr_search_info4");
            final int _cursorIndexOfDbType = CursorUtil.getColumnIndexOrThrow(_cursor, "db_type");
            final int _cursorIndexOfAdmin1 = CursorUtil.getColumnIndexOrThrow(_cursor, "admin1");
            final int _cursorIndexOfAdmin2 = CursorUtil.getColumnIndexOrThrow(_cursor, "admin2");
            final int _cursorIndexOfAdmin3 = CursorUtil.getColumnIndexOrThrow(_cursor, "admin3");
            final int _cursorIndexOfAdmin1Idx = CursorUtil.getColumnIndexOrThrow(_cursor, "admin1_idx");
            final int _cursorIndexOfAdmin2Idx = CursorUtil.getColumnIndexOrThrow(_cursor, "admin2_idx");
            final int _cursorIndexOfAdmin3Idx = CursorUtil.getColumnIndexOrThrow(_cursor, "admin3_idx");
            // Sized to the row count up front; the rows arrive with the highest id first, as the
            // SQL orders them.
            final List<FavoriteTarget.FavoriteRecordList> _result = new ArrayList<FavoriteTarget.FavoriteRecordList>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // A row whose 29 POI columns are all NULL was stored without a search result.
                boolean _allNull = true;
                // Scans every column except id and stops at the first non-NULL one. A row with
                // only name1 set therefore still builds a full result object.
                for (int _i = 0; _i < _cursor.getColumnCount(); _i++) {
                    if (_i != _cursorIndexOfId && !_cursor.isNull(_i)) {
                        _allNull = false;
                        break;
                    }
                }
                final NDB_RESULT _tmpA;
                if (!_allNull) {
                    _tmpA = new NDB_RESULT();
                    // String columns are checked for NULL and read as null; numeric columns are
                    // read directly.
                    _tmpA.setName1(_cursor.isNull(_cursorIndexOfName1) ? null : _cursor.getString(_cursorIndexOfName1));
                    _tmpA.setName2(_cursor.isNull(_cursorIndexOfName2) ? null : _cursor.getString(_cursorIndexOfName2));
                    _tmpA.setBody_idx(_cursor.getInt(_cursorIndexOfBodyIdx));
                    _tmpA.setX(_cursor.getInt(_cursorIndexOfX));
                    _tmpA.setY(_cursor.getInt(_cursorIndexOfY));
                    _tmpA.setDistance(_cursor.getInt(_cursorIndexOfDistance));
                    // kind_idx, admin_idx and angle are read as short to match their setters.
                    _tmpA.setKind_idx(_cursor.getShort(_cursorIndexOfKindIdx));
                    _tmpA.setAdmin_idx(_cursor.getShort(_cursorIndexOfAdminIdx));
                    _tmpA.setAngle(_cursor.getShort(_cursorIndexOfAngle));
                    _tmpA.setGroup_idx(_cursor.getInt(_cursorIndexOfGroupIdx));
                    _tmpA.setGroup_count(_cursor.getInt(_cursorIndexOfGroupCount));
                    _tmpA.setName1_len(_cursor.getInt(_cursorIndexOfName1Len));
                    _tmpA.setName2_len(_cursor.getInt(_cursorIndexOfName2Len));
                    _tmpA.setCh_seq(_cursor.getInt(_cursorIndexOfChSeq));
                    _tmpA.setRoadid_and_se(_cursor.getInt(_cursorIndexOfRoadidAndSe));
                    _tmpA.setBrd_code(_cursor.getInt(_cursorIndexOfBrdCode));
                    _tmpA.setFuzzy_mode(_cursor.getInt(_cursorIndexOfFuzzyMode));
                    // The value is read as a short and narrowed to a byte, keeping the low eight
                    // bits: a stored 300 comes back as 44.
                    _tmpA.setAddr_search_info0((byte) (_cursor.getShort(_cursorIndexOfAddrSearchInfo0)));
                    _tmpA.setAddr_search_info1((byte) (_cursor.getShort(_cursorIndexOfAddrSearchInfo1)));
                    _tmpA.setAddr_search_info2((byte) (_cursor.getShort(_cursorIndexOfAddrSearchInfo2)));
                    _tmpA.setAddr_search_info3((byte) (_cursor.getShort(_cursorIndexOfAddrSearchInfo3)));
                    _tmpA.setAddr_search_info4((byte) (_cursor.getShort(_cursorIndexOfAddrSearchInfo4)));
                    _tmpA.setDb_type(_cursor.getInt(_cursorIndexOfDbType));
                    _tmpA.setAdmin1(_cursor.isNull(_cursorIndexOfAdmin1) ? null : _cursor.getString(_cursorIndexOfAdmin1));
                    _tmpA.setAdmin2(_cursor.isNull(_cursorIndexOfAdmin2) ? null : _cursor.getString(_cursorIndexOfAdmin2));
                    _tmpA.setAdmin3(_cursor.isNull(_cursorIndexOfAdmin3) ? null : _cursor.getString(_cursorIndexOfAdmin3));
                    _tmpA.setAdmin1_idx(_cursor.getInt(_cursorIndexOfAdmin1Idx));
                    _tmpA.setAdmin2_idx(_cursor.getInt(_cursorIndexOfAdmin2Idx));
                    _tmpA.setAdmin3_idx(_cursor.getInt(_cursorIndexOfAdmin3Idx));
                } else {
                    _tmpA = null;
                }
                final FavoriteTarget.FavoriteRecordList _item = new FavoriteTarget.FavoriteRecordList();
                // The id is set on every item, even when its ndbResult is null.
                _item.id = _cursor.getLong(_cursorIndexOfId);
                _item.ndbResult = _tmpA;
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the query returned to the pool on every path, including a
            // column-lookup failure.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public int getCount(String name1, String name2, int mapX, int mapY) {
        // The ints are boxed and passed to getRecordCount, so both run the same SQL.
        return getRecordCount(name1, name2, mapX, mapY);
    }

    @Override
    public int getRecordCount(String name1, String name2, Integer mapX, Integer mapY) {
        final String _sql = "SELECT count(*) FROM favorite_database WHERE name1 = ? AND (name2 = ? or (name2 is null and ? is null)) AND x == ? AND y == ? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
        // Arguments are bound before the query runs, in the order that __bindMatch fixes.
        __bindMatch(_statement, name1, name2, mapX, mapY);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _result;
            // count(*) returns one row, so this normally reads it. The 0 covers an empty cursor.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public int delete(String name1, String name2, int mapX, int mapY) {
        // The ints are boxed and passed on; both methods share the same statement and transaction
        // handling.
        return deleteByNdb(name1, name2, mapX, mapY);
    }

    @Override
    public int deleteByNdb(String name1, String name2, Integer mapX, Integer mapY) {
        this.database.assertNotSuspendingTransaction();
        // The shared statement is acquired before binding and released in the finally block, so
        // the next caller can reuse it.
        final SupportSQLiteStatement _stmt = this.deleteStatement.acquire();
        __bindMatch(_stmt, name1, name2, mapX, mapY);
        this.database.beginTransaction();
        try {
            // Returns the number of rows removed. Two stored copies of the same POI give 2, and no
            // match gives 0.
            final int _result = _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
            this.deleteStatement.release(_stmt);
        }
    }

    @Override
    public void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.deleteAllStatement.acquire();
        this.database.beginTransaction();
        try {
            // The deleted row count is not returned to the caller here.
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // Releasing after endTransaction hands the statement back even when the delete throws.
            this.deleteAllStatement.release(_stmt);
        }
    }

    /**
     * Binds the five match arguments: name1, name2, name2 again (for "? is null"), x and y.
     */
    private static void __bindMatch(SupportSQLiteProgram _stmt, String name1, String name2, Integer mapX, Integer mapY) {
        __bindString(_stmt, 1, name1);
        __bindString(_stmt, 2, name2);
        __bindString(_stmt, 3, name2);
        // A null coordinate binds NULL, and x == NULL is never true in SQL, so such a call matches
        // no row.
        if (mapX == null) {
            _stmt.bindNull(4);
        } else {
            _stmt.bindLong(4, mapX);
        }
        if (mapY == null) {
            _stmt.bindNull(5);
        } else {
            _stmt.bindLong(5, mapY);
        }
    }

    /**
     * null goes through bindNull because bindString takes a non-null value. With name2 null,
     * placeholders 2 and 3 are both NULL, and only rows whose name2 is NULL match.
     */
    private static void __bindString(SupportSQLiteProgram _stmt, int _index, String _value) {
        if (_value == null) {
            _stmt.bindNull(_index);
        } else {
            _stmt.bindString(_index, _value);
        }
    }
}
