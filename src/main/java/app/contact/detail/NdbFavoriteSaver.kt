package app.contact.detail

import android.app.Application
import app.history.dao.model.FavoriteRecordList

/** 收藏 NDB 数据 */
suspend fun ContactDetailViewModel.saveNdbFavorite(
    
) {
    // Wraps the current POI's ndbResult the same way as the favorite check in init.
    val favo: FavoriteRecordList = FavoriteRecordList(this.repository.poi.ndbResult)
    
    this.repository
        .addFavorite(
            this@saveNdbFavorite.getApplication<Application>(),
            favo
        )
}
