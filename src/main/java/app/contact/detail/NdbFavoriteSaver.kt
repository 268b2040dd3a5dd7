/*
 * Wraps the POI's ndbResult in a FavoriteRecordList and adds it as a favorite through the
 * repository, with no database name passed.
 */
package app.contact.detail

import android.app.Application
import app.history.dao.entity.FavoriteTarget.FavoriteRecordList

/** 收藏 NDB 数据 */
suspend fun ContactDetailViewModel.disableDestination(
    
) {
    val favo: FavoriteRecordList = FavoriteRecordList(this.repository.poi.ndbResult)
    
    this.repository
        .addFavorite(
            this@disableDestination.getApplication<Application>(),
            favo
        )
}
