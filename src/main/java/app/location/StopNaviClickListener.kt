package app.location

import android.view.View
import com.tortafen.yamaha.ui.map.MapFragment
import app.common.util.ext.hide

class StopNaviClickListener(private val fragment:MapFragment) : View.OnClickListener {
    override fun onClick(v: View){
        this.fragment.binding.btnStopNavi.hide()
        val location = this.fragment.navViewModel.currentLocation()
        if (location != null) {
            this.fragment.moveCameraToLocation(location.bearing, location)
        }
        val viewModel: MapViewModel = this.fragment.navViewModel
        // Both flags are cleared because isNavigating stays true while either one is set.
        viewModel.navigating = false
        viewModel.navigatingOverride = false

        fragment.refreshNavigationButtons()
        // While still in navigation mode the camera stays on the rider's heading, as moved above;
        // otherwise it recentres on the current location, and with both flags cleared it follows
        // the location again.
        if (!fragment.navViewModel.isNavigationMode) {
            fragment.moveCameraToCurrentLocation()
        }

    }
}
