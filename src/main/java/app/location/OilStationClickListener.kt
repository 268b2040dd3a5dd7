/*
 * Turns a click into navigation through the map fragment's NavController. The list screen learns
 * which kind to show only from the "data" entry of the bundle.
 */
package app.location

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.dalratix.tngr.R
import com.tortafen.yamaha.emnu.KindEnum
import com.tortafen.yamaha.ui.map.MapFragment

/** Opens the POI list of gas stations (kind list argument "data"). */
class OilStationClickListener(private val fragment: MapFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        // bundleOf stores the enum under "data", so the target screen must read that same key.
        fragment.findNavController().navigate(
            R.id.action_MapFragment_to_kindPoiListFragment, bundleOf("data" to KindEnum.OIL_STATION)
        )
    }
}
