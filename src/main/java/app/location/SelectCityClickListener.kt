package app.location

import android.view.View
import androidx.navigation.fragment.findNavController
import app.search.ActionUiSearchPoiActivityToCitySelectorFragment
import com.tortafen.yamaha.ui.map.MapFragment

/**
 * Opens the city selector from the search sheet's city button, marked as coming from the map: a
 * picked town comes back to the map, with the sheet open.
 */
class SelectCityClickListener(private val fragment: MapFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.findNavController().navigate(
            ActionUiSearchPoiActivityToCitySelectorFragment(
                fragment.binding.naviSearchView.editSearchView.text?.toString() ?: "", "map"
            )
        )
    }
}
