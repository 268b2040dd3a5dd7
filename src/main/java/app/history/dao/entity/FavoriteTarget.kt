package app.history.dao.entity

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.tortafen.engine.struct.NDB_RESULT

/**
 * One stored POI: an id the database assigns (0 asks for a new one) and the engine search result,
 * stored column by column. FavoriteRecordList rows live in favorite_database, FavoriteTargetPoi
 * rows (the history) in history_database; both tables have the same columns.
 */
sealed class FavoriteTarget(
    @JvmField @Embedded var ndbResult: NDB_RESULT? = null
) {
    @JvmField
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0

    @Entity(tableName = "favorite_database")
    class FavoriteRecordList(ndbResult: NDB_RESULT? = null) : FavoriteTarget(ndbResult)

    @Entity(tableName = "history_database")
    class FavoriteTargetPoi(ndbResult: NDB_RESULT? = null) : FavoriteTarget(ndbResult)
}
