/*
 * Copies each engine data update onto the free navigation screen through the fragment's binding:
 * the speed camera info, the speed digits and the GPS icon.
 */
package app.navigation.ui.screens

import android.view.View
import androidx.lifecycle.Observer
import com.tortafen.engine.EngineService
import com.tortafen.engine.repo.EngineDataRepo
import com.tortafen.yamaha.ui.widget.DigitalView

class EngineDataObserver(private val fragment: FreeNavigationFragment) :
    Observer<EngineDataRepo> {

    override fun onChanged(engineData: EngineDataRepo) {
        // Only the camera distance is turned into text here. The other three camera values are
        // passed on as they are.
        fragment.binding.speedCameraView.updateCameraInfo(
            engineData.layCamOverSpeedLimit,
            engineData.speedCameraDistance.toString(),
            engineData.speedCameraTypeName,
            engineData.showSpeedCamera
        )
        fragment.binding.digitalSpeedView.setDigits(
            engineData.currentSpeed,
            if (EngineService.getInstance().isGpsActive) DigitalView.GpsActiveMode.ACTIVE
            else DigitalView.GpsActiveMode.NOT_ACTIVE_WITH_TEXT
        )
        // The icon is INVISIBLE rather than gone when GPS is off, so it keeps its place in the
        // layout.
        fragment.binding.gpsImage.setVisibility(
            if (EngineService.getInstance().isGpsActive) View.VISIBLE else View.INVISIBLE
        )
    }
}
