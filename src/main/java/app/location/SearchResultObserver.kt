package app.location

import android.content.Context
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.tortafen.engine.search.CityTown
import com.tortafen.engine.search.toDisplay
import com.tortafen.util.CitySelectedHelper
import com.tortafen.yamaha.ui.map.MapFragment

/**
 * A result posted back to the map (a search or a city pick): the search sheet shows the city now
 * stored in the "profile" preferences and opens again.
 */
class SearchResultObserver(private val fragment: MapFragment) : Observer<Any> {
    override fun onChanged(result: Any) {
        val context = fragment.context ?: return
        val defaultJson = Gson().toJson(CitySelectedHelper.getDefaultCityTownOfAll(context), CityTown::class.java)
        val json = context.getSharedPreferences("profile", Context.MODE_PRIVATE)
            .getString("selectedCityIndex", defaultJson)
        fragment.binding.naviSearchView.btnSelectCityView.text =
            Gson().fromJson(json, CityTown::class.java).toDisplay()
        fragment.setBottomSheetExpanded(true)
    }
}
