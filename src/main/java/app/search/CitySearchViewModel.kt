/*
 * Keeps the state of the town-scoped POI search: the town restored from the "profile" preferences,
 * the open tab, the chosen POI and a LiveData mirroring the holder's search result. searchPoi
 * passes the keyword and location to PoiSearchCoroutine, which reads searchType and selectedTownId
 * back from this model and posts its results into dataRepo.
 */
package app.search

import android.app.Application
import android.content.Context
import android.location.Location
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.liveData
import app.contact.detail.PoiSearchHolder
import com.google.gson.Gson
import com.tortafen.engine.model.Poi
import com.tortafen.engine.search.CityTown
import com.tortafen.engine.search.toDisplay
import com.tortafen.util.CitySelectedHelper

class CitySearchViewModel(application: Application, val dataRepo: PoiSearchHolder, var searchType:SearchType = SearchType.POI):AndroidViewModel(application) {

    /**
     * Stays -1 until init runs loadSelectedCity; it is the town filter handed to
     * SearchEngine.search.
     */
    var selectedTownId:Int = -1
    var searchResults:LiveData<PoiSearchHolder.PoiSearchCombineData> = liveData {
        emitSource(dataRepo.searchResult)
    }
    enum class SearchType(val value:Int) {
        POI(0), ADDRESS(1),WGS84(2),
    }
    val selectedPoi = MutableLiveData<Poi>()
    val selectedCityName = MutableLiveData<String>()
    val searchWord = MutableLiveData<Int>()
    enum class InputType(val value:Int) {
        POI_ADDRESS(0), WGS84(1),
    }

    /** The index of the search tab in front. */
    var selectedTab: Int = 0

    /**
     * Must follow the selectedCityName declaration because initializers run in declaration order;
     * placed earlier, it would write to a LiveData that is still uninitialized.
     */
    init{
        loadSelectedCity(application)
    }

    /**
     * Searches the keyword in the selected town; the results reach searchResults.
     */
    fun searchPoi(keyword: String, location: Location) {
        PoiSearchCoroutine(this, keyword, location).run()
    }

     /**
      * The key is named selectedCityIndex but holds CityTown JSON written by CitySelectionHandler;
      * setValue requires the main thread.
      */
     fun loadSelectedCity(context: Context){
        // Falls back to the default town when no town has been saved yet
        val defCity = CitySelectedHelper.getDefaultCityTownOfAll(context)
        val defCityJson = Gson().toJson(defCity, CityTown::class.java)
        val selectedCity = context.getSharedPreferences("profile", Context.MODE_PRIVATE).getString("selectedCityIndex",defCityJson)
        val selectTown = Gson().fromJson(selectedCity, CityTown::class.java)
        selectedTownId = selectTown.townId
        selectedCityName.value = selectTown.toDisplay()
    }

    class CitySearchViewModelFactory(private val application: Application, private val dataRepo: PoiSearchHolder)
        : ViewModelProvider.AndroidViewModelFactory(application){
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Ignores modelClass and always builds a CitySearchViewModel with searchType POI.
            return CitySearchViewModel(application, dataRepo) as T
        }
    }
}
