/*
 * A ViewModelProvider factory that creates a GroupNaviViewModel on the given repository, whatever
 * class is requested.
 */
package app.client.core.ui.navigation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.navigation.ui.screens.GroupInfoRepository
import app.navigation.ui.screens.GroupNaviViewModel

/**
 * Builds the no-permission navigation screen's GroupNaviViewModel on [repository].
 */
class RidingFunViewModel(private val repository: GroupInfoRepository) : ViewModelProvider.Factory {
    /**
     * The cast is unchecked, so callers must request GroupNaviViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        GroupNaviViewModel(repository) as T
}
