/*
 * Loads the main city list once at construction into observable LiveData; because it uses
 * setValue, the object must be built on the main thread.
 */
package app.search

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.tortafen.engine.search.City
import com.tortafen.util.CitySelectedHelper

/**
 *
 * Hold the main city list.
 *
 */
class CityListViewModel(application: Application)  {

    val cityList = MutableLiveData<List<City>>()

    init {
        cityList.value = CitySelectedHelper.getMainCityList(application)
    }
}
