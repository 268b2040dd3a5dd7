package com.tortafen.yamaha.ui

import androidx.lifecycle.MutableLiveData

/**
 * App-wide state of the main screen, held by BasicApp (sharedState()) and reached from the main
 * view model as mapEvents / getStore().
 */
class MainSharedState {

    /**
     * Asks the navigation main screen to refresh its mode (back to free navigation). Set when
     * guidance ends and after the map data cache is cleared; NavigationMainFragment observes it.
     */
    val resetToFreeNavi = MutableLiveData<Boolean>()

    /** The same LiveData as [resetToFreeNavi]. */
    val dataRefresh: MutableLiveData<Boolean> get() = resetToFreeNavi

    /** The same LiveData as [resetToFreeNavi]. */
    val refreshEvent: MutableLiveData<Boolean> get() = resetToFreeNavi
}
