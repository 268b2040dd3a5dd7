package app.location

import android.view.View
import app.main.core.databinding.FragmentMapBinding
import com.tortafen.yamaha.ui.map.MapFragment
import app.common.util.ext.hide

class StopNaviClickListener(private val fragment:MapFragment) : View.OnClickListener {
    override fun onClick(v: View){
        (this.fragment.binding as FragmentMapBinding).btnStopNavi.hide()
        val location = this.fragment.viewModel.currentLocation()
        if (location != null) {
            this.fragment.moveCamera(location.bearing, location)
        }
        val viewModel: MapViewModel = this.fragment.viewModel
        // Both flags are cleared because isNavigating stays true while either one is set.
        viewModel.navigating = false
        viewModel.navigatingOverride = false

        fragment.refreshNavigationButtons()
        // While still in navigation mode, camera mode 0 is used and overview is turned off;
        // otherwise the saved camera mode is restored and tracking resumes.
        if (fragment.viewModel.isNavigationMode) {
            fragment.setCameraMode(0)
            fragment.setRouteOverview(false)
        } else {
            fragment.setCameraMode(fragment.cameraMode)
            fragment.startLocationTracking()
        }

    }
}
