/*
 * Stores and reads entries of the history_database table through Room, each row holding an id plus
 * the fields of an NDB_RESULT spread over 29 further columns. insert writes a whole entry with
 * INSERT OR REPLACE, getAll rebuilds the entries in descending id order, and countHistory,
 * deleteHistory and clearHistory find or remove rows by name1, name2 and the x and y coordinates.
 * countFavorite runs the same kind of match against favorite_database instead. Every method works
 * through the one RoomDatabase given to the constructor and calls assertNotSuspendingTransaction
 * first, each write runs in its own transaction, and the reusable statements are built once in the
 * constructor and shared by later calls.
 */
package app.history.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.history.dao.entity.FavoriteTarget;
import app.ui.helpers.UiHelpers;

import com.tortafen.engine.struct.NDB_RESULT;

import java.util.ArrayList;
import java.util.List;

public final class HistoryDaoImpl implements GpsLocationManager {
    /**
     * The Room database that every query, transaction and shared statement here runs against; it
     * is set once and never replaced.
     */
    public final RoomDatabase database;

    /**
     * Binds a FavoriteTargetPoi to the INSERT OR REPLACE statement that insert runs through
     * insertAndReturnId.
     */
    public final EntityInsertionAdapter<FavoriteTarget.FavoriteTargetPoi> insertionAdapter;

    /**
     * Shared statement that empties history_database; clearHistory acquires it and hands it back
     * after each use so later calls can take it again.
     */
    public final SharedSQLiteStatement deleteAllStatement;

    /**
     * Shared statement with five placeholders used by deleteHistory, which must bind them in the
     * order the SQL reads them: name1, name2, name2 again, x, y.
     */
    public final SharedSQLiteStatement deleteStatement;

    /**
     * Builds the adapters and statements up front but runs none of them; nothing reaches the
     * database until one of the methods below is called.
     */
    public HistoryDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.insertionAdapter = new EntityInsertionAdapter<FavoriteTarget.FavoriteTargetPoi>(__db) {
            @Override
            public String createQuery() {
                // The column list, the placeholder order and the bind indexes below must stay
                // aligned: index 1 is id, 2 and 3 the two names, 30 admin3_idx. nullif turns a
                // bound id of 0 into NULL, so an entry whose id is still 0 is never stored with id
                // 0. OR REPLACE means a row that clashes on a constraint is overwritten instead of
                // making the insert fail.
                return "INSERT OR REPLACE INTO `history_database` (`id`,`name1`,`name2`,`body_idx`,`x`,`y`,`distance`,`kind_idx`,`admin_idx`,`angle`,`group_idx`,`group_count`,`name1_len`,`name2_len`,`ch_seq`,`roadid_and_se`,`brd_code`,`fuzzy_mode`,`addr_search_info0`,`addr_search_info1`,`addr_search_info2`,`addr_search_info3`,`addr_search_info4`,`db_type`,`admin1`,`admin2`,`admin3`,`admin1_idx`,`admin2_idx`,`admin3_idx`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Copies one entry into the statement by index. id is always bound. If ndbResult is
            // null, the remaining 29 placeholders go to the else branch, and an all-NULL row of
            // that kind is what getAll turns back into a null ndbResult.
            @Override
            public void bind(SupportSQLiteStatement stmt, FavoriteTarget.FavoriteTargetPoi value) {
                // The id is bound as it is; a value of 0 reaches nullif in the SQL and is stored
                // as NULL.
                stmt.bindLong(1, value.id);
                NDB_RESULT _tmp = value.ndbResult;
                if (_tmp != null) {
                    // Text columns bind NULL explicitly for a null string because bindString
                    // rejects null. The same pattern repeats for name2 and for admin1 to admin3.
                    if (_tmp.getName1() == null) {
                        stmt.bindNull(2);
                    } else {
                        stmt.bindString(2, _tmp.getName1());
                    }
                    if (_tmp.getName2() == null) {
                        stmt.bindNull(3);
                    } else {
                        stmt.bindString(3, _tmp.getName2());
                    }
                    // Numeric getters go through bindLong, so each value widens to a long and is
                    // stored as an SQLite integer; in this branch no numeric column is ever NULL,
                    // even when its value is zero.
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
                    if (_tmp.getAdmin1() == null) {
                        stmt.bindNull(25);
                    } else {
                        stmt.bindString(25, _tmp.getAdmin1());
                    }
                    if (_tmp.getAdmin2() == null) {
                        stmt.bindNull(26);
                    } else {
                        stmt.bindString(26, _tmp.getAdmin2());
                    }
                    if (_tmp.getAdmin3() == null) {
                        stmt.bindNull(27);
                    } else {
                        stmt.bindString(27, _tmp.getAdmin3());
                    }
                    stmt.bindLong(28, _tmp.getAdmin1_idx());
                    stmt.bindLong(29, _tmp.getAdmin2_idx());
                    stmt.bindLong(30, _tmp.getAdmin3_idx());
                } else {
                    // Indexes 2 through 29, which is 28 slots, are passed to
                    // UiHelpers.bindFourNulls four at a time over seven calls, and index 30 is
                    // bound to NULL on its own. Adding or removing a column means regrouping these
                    // calls.
                    UiHelpers.bindFourNulls(stmt,2,3,4,5);
                    UiHelpers.bindFourNulls(stmt,6,7,8,9);
                    UiHelpers.bindFourNulls(stmt,10,11,12,13);
                    UiHelpers.bindFourNulls(stmt,14,15,16,17);
                    UiHelpers.bindFourNulls(stmt,18,19,20,21);
                    UiHelpers.bindFourNulls(stmt,22,23,24,25);
                    UiHelpers.bindFourNulls(stmt,26,27,28,29);
                    stmt.bindNull(30);
                }
            }
        };
        new EntityDeletionOrUpdateAdapter<FavoriteTarget.FavoriteTargetPoi>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `history_database` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FavoriteTarget.FavoriteTargetPoi value) {
                stmt.bindLong(1, value.id);
            }
        };
        new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM favorite_database";
            }
        };
        new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM favorite_database WHERE name1 = ? AND (name2 = ? or (name2 is null and ? is null)) AND x == ? AND y == ?";
            }
        };
        // Statement behind clearHistory: it removes every row of history_database and leaves every
        // other table alone.
        this.deleteAllStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM history_database";
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The name2 test is written so that a NULL argument matches rows whose name2 is
                // NULL, which a plain name2 = ? never does. That is why the caller binds name2
                // twice, at indexes 2 and 3.
                return "DELETE FROM history_database WHERE name1 = ? AND (name2 = ? or (name2 is null and ? is null)) AND x == ? AND y == ?";
            }
        };
    }

    /**
     * Zero, the same value that the insert SQL's nullif maps to NULL for id.
     */
    public static final int DEFAULT_ID = 0;

    /**
     * Writes one entry inside its own transaction and returns the row id reported by
     * insertAndReturnId.
     */
    @Override
    public long insert(FavoriteTarget poi) {
        // Callers must pass a FavoriteTargetPoi; any other FavoriteTarget fails this cast with
        // ClassCastException before the database is touched.
        FavoriteTarget.FavoriteTargetPoi targetPoi = (FavoriteTarget.FavoriteTargetPoi) poi;
        // Room's guard against this blocking call running inside a suspending transaction. It
        // comes before beginTransaction, so a misplaced call fails without opening a transaction.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            final long _result = this.insertionAdapter.insertAndReturnId(targetPoi);
            // Marking success before endTransaction is what commits the insert. If
            // insertAndReturnId throws, this line is skipped and endTransaction in finally rolls
            // the write back.
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Counts rows in favorite_database, not history_database, whose name1, name2, x and y match.
     * The coordinates are primitive ints here, so unlike countHistory they are never bound as
     * NULL.
     */
    @Override
    public int countFavorite(String name1, String name2, int mapX, int mapY) {
        // count(*) always yields exactly one row, so LIMIT 1 does not cap the count: three
        // matching rows return 3. A null name1 binds NULL, and name1 = NULL is never true, so the
        // result is then 0.
        final String _sql = "SELECT count(*) FROM favorite_database WHERE name1 = ? AND (name2 = ? or (name2 is null and ? is null)) AND x == ? AND y == ? LIMIT 1";
        // Takes a pooled query object sized for five arguments; it is released in finally so the
        // pool can reuse it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
        int _argIndex = 1;
        if (name1 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, name1);
        }
        // Indexes 2 and 3 both take name2. For name2 = null both are NULL, so name2 = NULL is
        // unknown but name2 is null and NULL is null holds for rows with a NULL name2. For a
        // non-null name2 only the equality can match.
        _argIndex = 2;
        if (name2 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, name2);
        }
        _argIndex = 3;
        if (name2 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, name2);
        }
        _argIndex = 4;
        _statement.bindLong(_argIndex, mapX);
        _argIndex = 5;
        _statement.bindLong(_argIndex, mapY);
        this.database.assertNotSuspendingTransaction();
        // Runs the query on the calling thread; the null argument means no cancellation signal is
        // supplied.
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _result;
            // moveToFirst fails only if no row came back, and the fallback then returns 0 instead
            // of reading an empty cursor.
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

    /**
     * Returns every history row as a FavoriteTargetPoi, largest id first. An empty table gives an
     * empty list, never null.
     */
    @Override
    public List<FavoriteTarget.FavoriteTargetPoi> getAll() {
        final String _sql = "select * from history_database ORDER BY id DESC";
        // The query has no arguments, so it is acquired with zero bind slots.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // Columns are found by name rather than by position, so the reads below do not depend
            // on the column order of select *. A missing column makes getColumnIndexOrThrow throw
            // IllegalArgumentException.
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
            // Sized to the row count up front so that adding each item does not grow the list
            // again.
            final List<FavoriteTarget.FavoriteTargetPoi> _result = new ArrayList<FavoriteTarget.FavoriteTargetPoi>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final com.tortafen.engine.struct.NDB_RESULT _tmpA;
                // An NDB_RESULT is built only if at least one of the 29 non-id columns is
                // non-NULL. A row whose every such column is NULL, as the insert binding writes
                // for a null ndbResult, yields an item with ndbResult null. A row with only name1
                // set still gets a full NDB_RESULT.
                if (!(_cursor.isNull(_cursorIndexOfName1) && _cursor.isNull(_cursorIndexOfName2) && _cursor.isNull(_cursorIndexOfBodyIdx) && _cursor.isNull(_cursorIndexOfX) && _cursor.isNull(_cursorIndexOfY) && _cursor.isNull(_cursorIndexOfDistance) && _cursor.isNull(_cursorIndexOfKindIdx) && _cursor.isNull(_cursorIndexOfAdminIdx) && _cursor.isNull(_cursorIndexOfAngle) && _cursor.isNull(_cursorIndexOfGroupIdx) && _cursor.isNull(_cursorIndexOfGroupCount) && _cursor.isNull(_cursorIndexOfName1Len) && _cursor.isNull(_cursorIndexOfName2Len) && _cursor.isNull(_cursorIndexOfChSeq) && _cursor.isNull(_cursorIndexOfRoadidAndSe) && _cursor.isNull(_cursorIndexOfBrdCode) && _cursor.isNull(_cursorIndexOfFuzzyMode) && _cursor.isNull(_cursorIndexOfAddrSearchInfo0) && _cursor.isNull(_cursorIndexOfAddrSearchInfo1) && _cursor.isNull(_cursorIndexOfAddrSearchInfo2) && _cursor.isNull(_cursorIndexOfAddrSearchInfo3) && _cursor.isNull(_cursorIndexOfAddrSearchInfo4) && _cursor.isNull(_cursorIndexOfDbType) && _cursor.isNull(_cursorIndexOfAdmin1) && _cursor.isNull(_cursorIndexOfAdmin2) && _cursor.isNull(_cursorIndexOfAdmin3) && _cursor.isNull(_cursorIndexOfAdmin1Idx) && _cursor.isNull(_cursorIndexOfAdmin2Idx) && _cursor.isNull(_cursorIndexOfAdmin3Idx))) {
                    _tmpA = new com.tortafen.engine.struct.NDB_RESULT();
                    final String _tmpName1;
                    if (_cursor.isNull(_cursorIndexOfName1)) {
                        _tmpName1 = null;
                    } else {
                        _tmpName1 = _cursor.getString(_cursorIndexOfName1);
                    }
                    _tmpA.setName1(_tmpName1);
                    final String _tmpName2;
                    if (_cursor.isNull(_cursorIndexOfName2)) {
                        _tmpName2 = null;
                    } else {
                        _tmpName2 = _cursor.getString(_cursorIndexOfName2);
                    }
                    _tmpA.setName2(_tmpName2);
                    final int _tmpBody_idx;
                    // Numeric columns have no NULL check. Only the text columns name1, name2 and
                    // admin1 to admin3 map NULL to null.
                    _tmpBody_idx = _cursor.getInt(_cursorIndexOfBodyIdx);
                    _tmpA.setBody_idx(_tmpBody_idx);
                    final int _tmpX;
                    _tmpX = _cursor.getInt(_cursorIndexOfX);
                    _tmpA.setX(_tmpX);
                    final int _tmpY;
                    _tmpY = _cursor.getInt(_cursorIndexOfY);
                    _tmpA.setY(_tmpY);
                    final int _tmpD;
                    _tmpD = _cursor.getInt(_cursorIndexOfDistance);
                    _tmpA.setDistance(_tmpD);
                    final short _tmpKind_idx;
                    // kind_idx, admin_idx and angle are read as shorts to match their setters, so
                    // a stored value must fit in 16 bits to come back unchanged.
                    _tmpKind_idx = _cursor.getShort(_cursorIndexOfKindIdx);
                    _tmpA.setKind_idx(_tmpKind_idx);
                    final short _tmpAdmin_idx;
                    _tmpAdmin_idx = _cursor.getShort(_cursorIndexOfAdminIdx);
                    _tmpA.setAdmin_idx(_tmpAdmin_idx);
                    final short _tmpAngle;
                    _tmpAngle = _cursor.getShort(_cursorIndexOfAngle);
                    _tmpA.setAngle(_tmpAngle);
                    final int _tmpGroup_idx;
                    _tmpGroup_idx = _cursor.getInt(_cursorIndexOfGroupIdx);
                    _tmpA.setGroup_idx(_tmpGroup_idx);
                    final int _tmpGroup_count;
                    _tmpGroup_count = _cursor.getInt(_cursorIndexOfGroupCount);
                    _tmpA.setGroup_count(_tmpGroup_count);
                    final int _tmpName1_len;
                    _tmpName1_len = _cursor.getInt(_cursorIndexOfName1Len);
                    _tmpA.setName1_len(_tmpName1_len);
                    final int _tmpName2_len;
                    _tmpName2_len = _cursor.getInt(_cursorIndexOfName2Len);
                    _tmpA.setName2_len(_tmpName2_len);
                    final int _tmpCh_seq;
                    _tmpCh_seq = _cursor.getInt(_cursorIndexOfChSeq);
                    _tmpA.setCh_seq(_tmpCh_seq);
                    final int _tmpRoadid_and_se;
                    _tmpRoadid_and_se = _cursor.getInt(_cursorIndexOfRoadidAndSe);
                    _tmpA.setRoadid_and_se(_tmpRoadid_and_se);
                    final int _tmpBrd_code;
                    _tmpBrd_code = _cursor.getInt(_cursorIndexOfBrdCode);
                    _tmpA.setBrd_code(_tmpBrd_code);
                    final int _tmpFuzzy_mode;
                    _tmpFuzzy_mode = _cursor.getInt(_cursorIndexOfFuzzyMode);
                    _tmpA.setFuzzy_mode(_tmpFuzzy_mode);
                    final byte _tmpAddr_search_info0;
                    // Each addr_search_info value is read as a short and narrowed to byte, so
                    // values outside -128 to 127 wrap: a stored 200 comes back as -56.
                    _tmpAddr_search_info0 = (byte) (_cursor.getShort(_cursorIndexOfAddrSearchInfo0));
                    _tmpA.setAddr_search_info0(_tmpAddr_search_info0);
                    final byte _tmpAddr_search_info1;
                    _tmpAddr_search_info1 = (byte) (_cursor.getShort(_cursorIndexOfAddrSearchInfo1));
                    _tmpA.setAddr_search_info1(_tmpAddr_search_info1);
                    final byte _tmpAddr_search_info2;
                    _tmpAddr_search_info2 = (byte) (_cursor.getShort(_cursorIndexOfAddrSearchInfo2));
                    _tmpA.setAddr_search_info2(_tmpAddr_search_info2);
                    final byte _tmpAddr_search_info3;
                    _tmpAddr_search_info3 = (byte) (_cursor.getShort(_cursorIndexOfAddrSearchInfo3));
                    _tmpA.setAddr_search_info3(_tmpAddr_search_info3);
                    final byte _tmpAddr_search_info4;
                    _tmpAddr_search_info4 = (byte) (_cursor.getShort(_cursorIndexOfAddrSearchInfo4));
                    _tmpA.setAddr_search_info4(_tmpAddr_search_info4);
                    final int _tmpDb_type;
                    _tmpDb_type = _cursor.getInt(_cursorIndexOfDbType);
                    _tmpA.setDb_type(_tmpDb_type);
                    final String _tmpAdmin1;
                    if (_cursor.isNull(_cursorIndexOfAdmin1)) {
                        _tmpAdmin1 = null;
                    } else {
                        _tmpAdmin1 = _cursor.getString(_cursorIndexOfAdmin1);
                    }
                    _tmpA.setAdmin1(_tmpAdmin1);
                    final String _tmpAdmin2;
                    if (_cursor.isNull(_cursorIndexOfAdmin2)) {
                        _tmpAdmin2 = null;
                    } else {
                        _tmpAdmin2 = _cursor.getString(_cursorIndexOfAdmin2);
                    }
                    _tmpA.setAdmin2(_tmpAdmin2);
                    final String _tmpAdmin3;
                    if (_cursor.isNull(_cursorIndexOfAdmin3)) {
                        _tmpAdmin3 = null;
                    } else {
                        _tmpAdmin3 = _cursor.getString(_cursorIndexOfAdmin3);
                    }
                    _tmpA.setAdmin3(_tmpAdmin3);
                    final int _tmpAdmin1_idx;
                    _tmpAdmin1_idx = _cursor.getInt(_cursorIndexOfAdmin1Idx);
                    _tmpA.setAdmin1_idx(_tmpAdmin1_idx);
                    final int _tmpAdmin2_idx;
                    _tmpAdmin2_idx = _cursor.getInt(_cursorIndexOfAdmin2Idx);
                    _tmpA.setAdmin2_idx(_tmpAdmin2_idx);
                    final int _tmpAdmin3_idx;
                    _tmpAdmin3_idx = _cursor.getInt(_cursorIndexOfAdmin3Idx);
                    _tmpA.setAdmin3_idx(_tmpAdmin3_idx);
                } else {
                    // Marks the entry as having no NDB_RESULT, mirroring the null branch of the
                    // insert binding.
                    _tmpA = null;
                }
                final FavoriteTarget.FavoriteTargetPoi _item;
                _item = new FavoriteTarget.FavoriteTargetPoi();
                final long _tmpB;
                // The id is read for every row, including rows whose other columns are all NULL.
                _tmpB = _cursor.getLong(_cursorIndexOfId);
                _item.id = _tmpB;
                final com.tortafen.engine.struct.NDB_RESULT _tmpA_1;
                _tmpA_1 = _tmpA;
                _item.ndbResult = _tmpA_1;
                _result.add(_item);
            }
            // Items keep the cursor's ORDER BY id DESC order.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Applies the same matching rules as countFavorite, but to history_database and with boxed
     * coordinates that may be null.
     */
    @Override
    public int countHistory(String name1, String name2, Integer mapX, Integer mapY) {
        final String _sql = "SELECT count(*) FROM history_database WHERE name1 = ? AND (name2 = ? or (name2 is null and ? is null)) AND x == ? AND y == ? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
        int _argIndex = 1;
        if (name1 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, name1);
        }
        _argIndex = 2;
        if (name2 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, name2);
        }
        _argIndex = 3;
        if (name2 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, name2);
        }
        _argIndex = 4;
        // A null coordinate binds NULL, and x == NULL is never true in SQL, so a null mapX or mapY
        // makes the count 0. A null Integer is never unboxed here.
        if (mapX == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, mapX);
        }
        _argIndex = 5;
        if (mapY == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, mapY);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _result;
            // The count(*) aggregate returns a row holding 0 even when nothing matches; the else
            // branch covers a cursor with no row at all.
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

    /**
     * Deletes the history rows that match under the same name and coordinate rules as
     * countHistory, and returns how many were removed, 0 when none match.
     */
    @Override
    public int deleteHistory(String name1, String name2, Integer mapX, Integer mapY) {
        this.database.assertNotSuspendingTransaction();
        // Takes the shared statement before the transaction begins; it is handed back in finally
        // once the transaction has ended.
        final SupportSQLiteStatement _stmt = this.deleteStatement.acquire();
        int _argIndex = 1;
        if (name1 == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, name1);
        }
        _argIndex = 2;
        if (name2 == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, name2);
        }
        // name2 is bound twice for the null-aware name2 test in the DELETE SQL, so both slots
        // always carry the same value.
        _argIndex = 3;
        if (name2 == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, name2);
        }
        _argIndex = 4;
        if (mapX == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindLong(_argIndex, mapX);
        }
        _argIndex = 5;
        if (mapY == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindLong(_argIndex, mapY);
        }
        // Binding happens outside the transaction and only executeUpdateDelete runs inside it, so
        // a failure there rolls back with nothing committed.
        this.database.beginTransaction();
        try {
            // executeUpdateDelete returns the number of rows the DELETE removed, and this method
            // passes that number straight back.
            final int _result = _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
            // Release comes after endTransaction, so the statement is returned only once the
            // transaction is closed, whether it committed or rolled back.
            this.deleteStatement.release(_stmt);
        }
    }

    /**
     * Deletes every row of history_database in one transaction and leaves favorite_database
     * untouched. Unlike deleteHistory it returns nothing, so callers cannot learn how many rows
     * were removed.
     */
    @Override
    public void clearHistory() {
        this.database.assertNotSuspendingTransaction();
        // Acquired before beginTransaction and released in finally after endTransaction, following
        // the same order as deleteHistory.
        final SupportSQLiteStatement _stmt = this.deleteAllStatement.acquire();
        this.database.beginTransaction();
        try {
            // The affected-row count is discarded here.
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAllStatement.release(_stmt);
        }
    }
}
