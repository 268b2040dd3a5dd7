package app.search

import androidx.lifecycle.Observer
import com.tortafen.engine.search.CityTown
import com.tortafen.yamaha.ui.search.SubCitySelectorFragment

/**
 *
 * Observe the list and copy it into the adapter of the fragment.
 *
 */
class SubCityListObserver(private val fragment: SubCitySelectorFragment) : Observer<ArrayList<CityTown>> {

    override fun onChanged(list: ArrayList<CityTown>) {
        // Copies into a new list so the adapter never shares the observed instance.
        fragment.cityAdapter.items = ArrayList(list)
    }
}
