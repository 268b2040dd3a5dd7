/*
 * Publishes the current navigation mode as LiveData. The value changes only when refreshMode is
 * called and has no value before the first call.
 */
package app.navigation.ui.screens

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.tortafen.engine.EngineService
import com.tortafen.engine.route.NavigationRoute

class NavigationModeViewModel(dataRepo: EngineDataHolder) : ViewModel() {
    private val modeMutable = MutableLiveData<Int>()
    val mode: LiveData<Int> = modeMutable

    // 1 while a route is being navigated, otherwise 0
    fun refreshMode() {
        // The engine service is checked first, so NavigationRoute is asked only after the service
        // has started. Before that the mode is 0. Setting value must be done on the main thread.
        modeMutable.value = if (EngineService.hasInit()) {
            if (NavigationRoute.isNavigationMode()) {
                1
            } else {
                0
            }
        } else 0
    }
}
