package com.tortafen.yamaha.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.startup.StatusViewModel
import com.tortafen.yamaha.BasicApp

/**
 * The view model of MainActivity, shared by the screens it hosts.
 */
class MainViewModel(application: Application) : AndroidViewModel(application) {

    /** Holds the loading flag; MainActivityObserver shows the alert when it turns true. */
    val statusViewModel = StatusViewModel()

    /** Set when a city is picked; the search screen then reloads the selected city. */
    val searchRefresh = MutableLiveData<Boolean>()

    /** The same LiveData as [searchRefresh]. */
    val refreshTrigger: MutableLiveData<Boolean> get() = searchRefresh

    /** The app-wide main screen state (BasicApp.sharedState()). */
    val mapEvents: MainSharedState = getApplication<BasicApp>().sharedState()

    fun getStore(): MainSharedState = mapEvents
}
