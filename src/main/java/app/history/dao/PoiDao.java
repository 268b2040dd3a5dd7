/*
 * Declares the favourites table's operations: an insert that replaces a row with a clashing key, a
 * listing with the highest id first, and counting or deleting the rows that match one POI. A match
 * needs equal name1, x and y. name2 must be equal or NULL on both sides, because name2 = NULL
 * alone is never true in SQL. getCount and delete take primitive coordinates, while getRecordCount
 * and deleteByNdb run the same queries with boxed ones.
 */
package app.history.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import app.history.dao.entity.FavoriteTarget;

import java.util.List;

/**
 * Room DAO of the favorite_database table (its implementation is PoiDaoImpl). Rows are matched by
 * the POI's two names and its map position.
 */
@Dao
public interface PoiDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(FavoriteTarget poi);

    @Query("select * from favorite_database ORDER BY id DESC")
    List<FavoriteTarget.FavoriteRecordList> getAll();

    @Query("SELECT count(*) FROM favorite_database WHERE name1 = :name1 AND (name2 = :name2 or (name2 is null and :name2 is null)) AND x == :mapX AND y == :mapY LIMIT 1")
    int getCount(String name1, String name2, int mapX, int mapY);

    @Query("SELECT count(*) FROM favorite_database WHERE name1 = :name1 AND (name2 = :name2 or (name2 is null and :name2 is null)) AND x == :mapX AND y == :mapY LIMIT 1")
    int getRecordCount(String name1, String name2, Integer mapX, Integer mapY);

    @Query("DELETE FROM favorite_database WHERE name1 = :name1 AND (name2 = :name2 or (name2 is null and :name2 is null)) AND x == :mapX AND y == :mapY")
    int delete(String name1, String name2, int mapX, int mapY);

    @Query("DELETE FROM favorite_database WHERE name1 = :name1 AND (name2 = :name2 or (name2 is null and :name2 is null)) AND x == :mapX AND y == :mapY")
    int deleteByNdb(String name1, String name2, Integer mapX, Integer mapY);

    @Query("DELETE FROM favorite_database")
    void deleteAll();
}
