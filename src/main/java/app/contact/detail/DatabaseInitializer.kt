/*
 * Asks the repository to load the favorite count using the view model's Application.
 */
package app.contact.detail

import android.app.Application

/** 初始化数据库 */
suspend fun ContactDetailViewModel.enableDestination(
    
) {
    this.repository
        .loadFavoriteCount(
            this@enableDestination.getApplication<Application>()
        )
}
