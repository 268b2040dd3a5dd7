/*
 * Exposes the city list to the selector by relaying the cityList LiveData of a CityListViewModel
 * created with the same Application.
 */
package app.search

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.tortafen.engine.search.City

class CitySelectorViewModel(application: Application) : AndroidViewModel(application) {

    private val repository = CityListViewModel(application)

    val cities: LiveData<List<City>> = liveData {
        // emitSource keeps forwarding every later value of cityList while cities is observed.
        emitSource(repository.cityList)
    }

}
