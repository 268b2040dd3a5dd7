/*
 * On every camera move the map reports, sets the view model's tab-selected flag to true.
 */
package app.route.map

import com.google.android.gms.maps.GoogleMap

class CameraMoveListener(
    private val viewModel: RoutingViewModel
) : GoogleMap.OnCameraMoveListener {
    override fun onCameraMove() {
        viewModel.tabSelectedFlag.value = true
    }
}
