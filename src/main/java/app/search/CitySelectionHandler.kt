/*
 * Reacts to a town tapped in the city list. It saves the town as JSON under the key that
 * CitySearchViewModel.loadSelectedCity reads, raises the main view model's refreshTrigger, then
 * navigates either back to the map or on to search, depending on navArgs.from.
 */
package app.search

import android.content.Context
import app.ui.list.CityListAdapter
import com.google.gson.Gson
import com.tortafen.engine.search.CityTown
import com.tortafen.yamaha.emnu.SearchEntrance
import com.tortafen.yamaha.ui.search.SubCitySelectorFragment
import androidx.navigation.fragment.findNavController
import app.ui.helpers.appComponent

/**
 *
 * Handle city item click.
 *
 */
class CitySelectionHandler(private val fragment: SubCitySelectorFragment) : CityListAdapter.CityListAdapterListener {

    override fun onCitySelected(cityTown: CityTown, cityId: Int) {
        // If the fragment is detached, activity is null and the tap does nothing.
        fragment.activity?.let {
            selectCity(it, cityTown)  // 保存active city狀態(city,town)至GSON sharedpreference
            fragment.requireActivity().appComponent().mainViewModel().refreshTrigger.value = true
            // The return keeps the search navigation from also firing.
            if (fragment.navArgs.from == "map") { // map->directly back to map from city selector
                fragment.findNavController().navigate(CitySelectorToMapDirections(SubCitySelectorFragment::class.java.simpleName))
                return
            }
            fragment.findNavController().navigate(SubCitySelectorToSearchDirections(SearchEntrance.TEXT, fragment.navArgs.searchWord))
        }
    }

    // Saves the selected town as JSON in the profile preferences
    private fun selectCity(context: Context, city: CityTown) {
        context.let {
            val selectedCityJson = Gson().toJson(city, CityTown::class.java)
            val sharedPreferences = it.getSharedPreferences("profile", Context.MODE_PRIVATE)
            // The bare apply() here is Editor.apply, which writes asynchronously.
            sharedPreferences.edit().apply { putString("selectedCityIndex", selectedCityJson); apply() }
        }
    }
}
