/*
 * Queries the stored POI tables through Room: history rows are listed newest first, counted or
 * deleted by their name pair and map position, or cleared all at once, and favorites are only
 * counted.
 */
package app.history.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import app.history.dao.entity.FavoriteTarget;

import java.util.List;

/**
 * Room DAO of the history_database table (its implementation is HistoryDaoImpl). countFavorite
 * reads the favorite_database table of the same file.
 */
@Dao
public interface GpsLocationManager {
    /**
     * REPLACE overwrites any row with the same id, and the returned value is the row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(FavoriteTarget poi);

    /**
     * The name2 clause matches equal names or two nulls, as in the two history queries below,
     * because SQL = is never true against NULL.
     */
    @Query("SELECT count(*) FROM favorite_database WHERE name1 = :name1 AND (name2 = :name2 or (name2 is null and :name2 is null)) AND x == :mapX AND y == :mapY LIMIT 1")
    int countFavorite(String name1, String name2, int mapX, int mapY);

    @Query("select * from history_database ORDER BY id DESC")
    List<FavoriteTarget.FavoriteTargetPoi> getAll();

    @Query("SELECT count(*) FROM history_database WHERE name1 = :name1 AND (name2 = :name2 or (name2 is null and :name2 is null)) AND x == :mapX AND y == :mapY LIMIT 1")
    int countHistory(String name1, String name2, Integer mapX, Integer mapY);

    /**
     * Returns the number of rows removed, which is 0 when none match.
     */
    @Query("DELETE FROM history_database WHERE name1 = :name1 AND (name2 = :name2 or (name2 is null and :name2 is null)) AND x == :mapX AND y == :mapY")
    int deleteHistory(String name1, String name2, Integer mapX, Integer mapY);

    @Query("DELETE FROM history_database")
    void clearHistory();
}
