/*
 * Opens the POI list for parking by navigating with a KindPoiListDirections that carries
 * KindEnum.PARKING.
 */
package app.navigation.ui.screens

import android.view.View
import androidx.navigation.fragment.findNavController
import com.tortafen.yamaha.emnu.KindEnum

class ParkingClickListener(private val fragment: FreeNavigationFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        fragment.findNavController().navigate(KindPoiListDirections(KindEnum.PARKING))
    }
}
