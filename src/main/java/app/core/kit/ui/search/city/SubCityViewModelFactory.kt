/*
 * Builds the sub-city selector's view model from the application and city it was given.
 */
package app.core.kit.ui.search.city

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.tortafen.engine.search.City

class SubCityViewModelFactory(
    private val application: Application,
    private val city: City
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        SubCityViewModel(application, city) as T
}
