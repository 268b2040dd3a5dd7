/*
 * Room data access for the notificaiton_database table, whose rows map to NotificationEntity
 * objects with an id, a package name, an app name and a show flag. The constructor builds three
 * reusable statements on the given RoomDatabase: insert, update by id, and delete all. The write
 * methods run these inside a transaction. The read methods build a new RoomSQLiteQuery on each
 * call and copy cursor rows back into entities. Every method first asserts that it is not inside a
 * suspending transaction. deleteAll and the three readers release their statement or query in a
 * finally block, so it is released even when the SQL throws.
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

import app.history.dao.entity.NotificationEntity;

import java.util.ArrayList;
import java.util.List;

public final class NotificationDaoImpl implements MeterNotificationDao {
   /**
    * Set to 0 once, in the static initializer below.
    */
   public static final int INIT_MARKER;
   /**
    * Database that every statement and query here runs against; it also provides the begin,
    * mark-successful and end transaction calls.
    */
   public final RoomDatabase database;
   public final EntityInsertionAdapter<NotificationEntity> insertAdapter;
   public final EntityDeletionOrUpdateAdapter<NotificationEntity> updateAdapter;
   public final SharedSQLiteStatement deleteAllStatement;

   static {
      INIT_MARKER = 0;
   }

   public NotificationDaoImpl(RoomDatabase database) {
      this.database = database;
      // Compiled insert statement, reused by insert() for each entity.
      this.insertAdapter = new EntityInsertionAdapter<NotificationEntity>(database) {
         @Override
         public String createQuery() {
            // nullif(?, 0) turns an id of 0 into NULL so the database assigns the key. An entity
            // with id 0 gets a new id, while id 7 is inserted as 7. OR ABORT makes a constraint
            // conflict, such as an existing id, fail with an exception.
            return "INSERT OR ABORT INTO `notificaiton_database` (`id`,`app_package_name`,`app_name`,`isShow`) VALUES (nullif(?, 0),?,?,?)";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, NotificationEntity value) {
            // Parameter positions follow the column list in createQuery: 1 id, 2 package name, 3
            // app name, 4 show flag; null strings are bound as SQL NULL.
            statement.bindLong(1, (long)value.id);
            if (value.appPackageName == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, value.appPackageName);
            }

            if (value.appName == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, value.appName);
            }

            // The boolean is stored as 1 or 0, and the readers below treat any nonzero value as
            // true.
            statement.bindLong(4, (long)(value.isShow ? 1 : 0));
         }
      };
      this.updateAdapter = new EntityDeletionOrUpdateAdapter<NotificationEntity>(database) {
         @Override
         public String createQuery() {
            // OR REPLACE means that if the new values clash with another row's constraint, the
            // clashing row is deleted instead of the update failing.
            return "UPDATE OR REPLACE `notificaiton_database` SET `id` = ?,`app_package_name` = ?,`app_name` = ?,`isShow` = ? WHERE `id` = ?";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, NotificationEntity value) {
            statement.bindLong(1, (long)value.id);
            if (value.appPackageName == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, value.appPackageName);
            }

            if (value.appName == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, value.appName);
            }

            statement.bindLong(4, (long)(value.isShow ? 1 : 0));
            // The WHERE id is the same value as the SET id, so the key never changes; an entity
            // whose id has no row updates nothing.
            statement.bindLong(5, (long)value.id);
         }
      };
      this.deleteAllStatement = new SharedSQLiteStatement(database) {
         @Override
         public String createQuery() {
            // Removes every row and keeps the table.
            return "DELETE FROM notificaiton_database";
         }
      };
   }

   @Override
   public long insert(NotificationEntity notificationEntity) {
      this.database.assertNotSuspendingTransaction();
      // If insertAndReturnId throws, setTransactionSuccessful is skipped and endTransaction rolls
      // the insert back.
      this.database.beginTransaction();

      long rowId;
      try {
         // Returns the new row's id, which is the generated key when the entity's id was 0.
         long result = this.insertAdapter.insertAndReturnId(notificationEntity);
         this.database.setTransactionSuccessful();
         rowId = result;
      } finally {
         this.database.endTransaction();
      }

      return rowId;
   }

   @Override
   public int update(NotificationEntity notificationEntity) {
      this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();

      int updatedCount;
      try {
         // handle returns the number of rows changed, so update() returns 0 when no row has the
         // entity's id.
         int result = 0 + this.updateAdapter.handle(notificationEntity);
         this.database.setTransactionSuccessful();
         updatedCount = result;
      } finally {
         this.database.endTransaction();
      }

      return updatedCount;
   }

   @Override
   public void deleteAll() {
      this.database.assertNotSuspendingTransaction();
      // The shared statement is acquired before the transaction and released in finally, after
      // endTransaction, so the next caller can reuse it.
      SupportSQLiteStatement stmt = this.deleteAllStatement.acquire();
      this.database.beginTransaction();

      try {
         stmt.executeUpdateDelete();
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
         this.deleteAllStatement.release(stmt);
      }

   }

   @Override
   public List<NotificationEntity> getAll() {
      // Rows come back in ascending id order; an empty table gives an empty list, not null.
      String _sql = "select * from notificaiton_database ORDER BY id ASC";
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      this.database.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.database, _statement, false, null);

      List<NotificationEntity> items;
      try {
         // getColumnIndexOrThrow fails here if a column is missing, before any row is read.
         int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
         int _cursorIndexOfAppPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "app_package_name");
         int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "app_name");
         int _cursorIndexOfIsShow = CursorUtil.getColumnIndexOrThrow(_cursor, "isShow");
         // Sized to the cursor's row count, so the list is filled without growing.
         List<NotificationEntity> _result = new ArrayList<>(_cursor.getCount());

         while(_cursor.moveToNext()) {
            NotificationEntity _item = new NotificationEntity();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            // A NULL column stays null on the entity instead of becoming an empty string.
            _item.setAppPackageName(_cursor.isNull(_cursorIndexOfAppPackageName) ? null : _cursor.getString(_cursorIndexOfAppPackageName));
            _item.setAppName(_cursor.isNull(_cursorIndexOfAppName) ? null : _cursor.getString(_cursorIndexOfAppName));
            boolean _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsShow) != 0;
            _item.isShow = _tmp;
            _result.add(_item);
         }

         items = _result;
      } finally {
         // Closing the cursor and releasing the query happen even if mapping throws partway.
         _cursor.close();
         _statement.release();
      }

      return items;
   }

   @Override
   public int countByAppName(String name) {
      // count(*) always yields exactly one row, so LIMIT 1 does not change the result. With three
      // rows named "A", the method returns 3. A null name binds NULL, and app_name = NULL matches
      // nothing, so the result is 0.
      String _sql = "SELECT count(*) FROM notificaiton_database WHERE app_name = ? LIMIT 1";
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      if (name == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindString(1, name);
      }

      this.database.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.database, _statement, false, null);

      int count;
      try {
         // Stays 0 if the cursor somehow has no row.
         int _result = 0;
         if (_cursor.moveToFirst()) {
            _result = _cursor.getInt(0);
         }

         count = _result;
      } finally {
         _cursor.close();
         _statement.release();
      }

      return count;
   }

   @Override
   public NotificationEntity findByAppName(String name) {
      // Returns the first matching row or null. With no ORDER BY, which row is chosen when several
      // share the name is up to the database. A null name never matches, so it returns null.
      String _sql = "SELECT * FROM  notificaiton_database WHERE app_name = ? LIMIT 1";
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      if (name == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindString(1, name);
      }

      this.database.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.database, _statement, false, null);

      NotificationEntity entity;
      try {
         int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
         int _cursorIndexOfAppPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "app_package_name");
         int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "app_name");
         int _cursorIndexOfIsShow = CursorUtil.getColumnIndexOrThrow(_cursor, "isShow");
         NotificationEntity _result = null;
         // No match leaves _result null, and that null is returned.
         if (_cursor.moveToFirst()) {
            _result = new NotificationEntity();
            _result.id = _cursor.getInt(_cursorIndexOfId);
            _result.setAppPackageName(_cursor.isNull(_cursorIndexOfAppPackageName) ? null : _cursor.getString(_cursorIndexOfAppPackageName));
            _result.setAppName(_cursor.isNull(_cursorIndexOfAppName) ? null : _cursor.getString(_cursorIndexOfAppName));
            boolean _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsShow) != 0;
            _result.isShow = _tmp;
         }

         entity = _result;
      } finally {
         _cursor.close();
         _statement.release();
      }

      return entity;
   }
}
