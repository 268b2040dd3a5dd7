/*
 * Each time the camera comes to rest, re-registers the given camera-move listener on the
 * presenter's map.
 */
package app.route.map

import com.google.android.gms.maps.GoogleMap

class CameraIdleListener(
    private val presenter: RoutingMapPresenter,
    private val onCameraMoveListener: GoogleMap.OnCameraMoveListener
) : GoogleMap.OnCameraIdleListener {
    override fun onCameraIdle() {
        presenter.map.setOnCameraMoveListener(onCameraMoveListener)
    }
}
