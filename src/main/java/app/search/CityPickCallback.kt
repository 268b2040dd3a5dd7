/*
 * Connects the city selector's adapter to navigation. The adapter reports a pick, and the callback
 * either persists it and pops the selector, or forwards the pick to the sub-city screen along with
 * the fragment's own searchWord and from arguments.
 */
package app.search

import android.content.Context
import androidx.core.content.edit
import androidx.navigation.fragment.findNavController
import app.extensions.sendFragmentResult
import app.ui.adapter.CitySelectorAdapter
import com.google.gson.Gson
import com.tortafen.engine.search.City
import com.tortafen.engine.search.CityTown
import com.tortafen.engine.search.toSubCity
import com.tortafen.yamaha.ui.search.CitySelectorFragment

/**
 * Handles a city picked in the city selector: with index 0 the city is saved to the profile
 * preferences and the selector closes, otherwise the sub-city selector opens.
 */
class CityPickCallback(
    private val fragment: CitySelectorFragment
) : CitySelectorAdapter.CityPickListener {

    override fun onCitySelected(city: City, selectedIndex: Int) {
        if (selectedIndex == 0) {
            // The save branch runs only while the fragment is attached; if activity is null,
            // nothing is stored, no result is sent and the screen stays open.
            fragment.activity?.apply {
                val cityTownModel: CityTown = city.toSubCity()
                // The city is converted to a CityTown first, and serialization is done against
                // CityTown's class explicitly, so the stored JSON has the CityTown shape.
                val cityTownJSON: String = Gson().toJson(cityTownModel, CityTown::class.java)
                // The core-ktx edit helper uses apply by default, so the preference write is
                // queued asynchronously rather than committed before the next line.
                getSharedPreferences("profile", Context.MODE_PRIVATE).edit {
                    putString("selectedCityIndex", cityTownJSON)
                }

                fragment.sendFragmentResult(100002)
                fragment.findNavController().popBackStack()
            }
        } else {
            // Any index other than 0, negative ones included, takes this branch; the selector's
            // navArgs are passed through unchanged, so the sub-city screen sees the same search
            // word and origin.
            fragment.findNavController().navigate(
                CitySelectorToSubCityDirections(
                    fragment.navArgs.searchWord,
                    fragment.navArgs.from,
                    city
                )
            )
        }
    }

}
