package app.core.kit.ui.search.city

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tortafen.engine.search.City
import com.tortafen.engine.search.CityTown
import com.tortafen.util.CitySelectedHelper

/**
 * The towns of [city] for the sub-city selector, loaded once when the view model is built.
 */
class SubCityViewModel(application: Application, city: City) : AndroidViewModel(application) {

    val subCities: LiveData<ArrayList<CityTown>> =
        MutableLiveData(CitySelectedHelper.getSubCityListByCity(application, city))
}
