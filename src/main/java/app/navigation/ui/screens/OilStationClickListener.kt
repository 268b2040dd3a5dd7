/*
 * Opens the POI list for oil stations. It navigates from the free navigation fragment with a
 * KindPoiListDirections that carries KindEnum.OIL_STATION.
 */
package app.navigation.ui.screens

import android.view.View
import androidx.navigation.fragment.findNavController
import com.tortafen.yamaha.emnu.KindEnum

class OilStationClickListener(private val fragment: FreeNavigationFragment) :
    View.OnClickListener {

    override fun onClick(v: View) {
        fragment.findNavController()
            .navigate(
                KindPoiListDirections(
                    KindEnum.OIL_STATION
                )
            )
    }
}
