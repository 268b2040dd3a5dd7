/*
 * Stores and reads the per-app notification settings. insert returns the new row id, and update
 * overwrites the row with the same primary key. The name lookups give a count or the first
 * matching row, with null when no row has that name.
 */
package app.history.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import app.history.dao.entity.NotificationEntity;

import java.util.List;

/**
 * Room DAO of the notificaiton_database table (its implementation is NotificationDaoImpl).
 */
@Dao
public interface MeterNotificationDao {
    @Insert
    long insert(NotificationEntity notificationEntity);

    @Update(onConflict = androidx.room.OnConflictStrategy.REPLACE)
    int update(NotificationEntity notificationEntity);

    @Query("DELETE FROM notificaiton_database")
    void deleteAll();

    @Query("select * from notificaiton_database ORDER BY id ASC")
    List<NotificationEntity> getAll();

    /**
     * count(*) always yields a single row, so LIMIT 1 does not cap the count: the result is the
     * number of rows with that app_name, and 0 when there are none.
     */
    @Query("SELECT count(*) FROM notificaiton_database WHERE app_name = :name LIMIT 1")
    int countByAppName(String name);

    @Query("SELECT * FROM  notificaiton_database WHERE app_name = :name LIMIT 1")
    NotificationEntity findByAppName(String name);
}
