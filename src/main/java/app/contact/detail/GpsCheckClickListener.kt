/*
 * On click, checks whether the GPS provider is on. If it is off, shows a GPS-disabled dialog; if
 * it is on, sets one of the view model's three event values to true, chosen by the current route
 * display type.
 */
package app.contact.detail

import android.content.Context
import android.location.LocationManager
import android.view.View
import app.dialog.dismiss.GpsDisabledDialog
import com.tortafen.engine.manager.RouteWayPointManager
import com.tortafen.yamaha.BasicApp
import com.tortafen.yamaha.ui.poi.PoiInfoFragment

class GpsCheckClickListener(private val fragment: PoiInfoFragment): View.OnClickListener {
    override fun onClick(v: View?) {
        val host = fragment
        val app = host.viewModel.getApplication<BasicApp>()
        val locationManager =
            app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Only GPS_PROVIDER is checked, so other location providers being on does not count.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            GpsDisabledDialog().show(host.requireActivity().supportFragmentManager, "")
        } else {
            // picked by the ordinal of the current route display type
            (when (RouteWayPointManager.getRouteDisplayType().ordinal) {
                // Ordinal 0 sets shareEvent, 1 sets actionEvent and 2 sets callEvent; any other
                // ordinal returns without setting an event.
                0 -> {
                    host.viewModel.shareEvent
                }
                1 -> {
                    host.viewModel.actionEvent
                }
                2 -> {
                    host.viewModel.callEvent
                }
                else -> return
            }).value = true
        }
    }
}
