/*
 * Once the map is ready, this decodes the path string into points and draws them as a styled
 * polyline. It puts a start marker on the first point and a goal marker on the last.
 */
package app.riding.support

import app.main.core.route.PolylineUtils
import com.dalratix.tngr.R
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.tortafen.yamaha.ui.share.RidingRecordDetailFragment

/**
 * Draws the ride's path on a map of the ride detail, with start and goal markers.
 */
class MapReadyCallback(private val path: String, private val fragment: RidingRecordDetailFragment) :
    OnMapReadyCallback {

    override fun onMapReady(googleMap: GoogleMap) {
        // An empty point list makes points[0] throw. Runtime failures are only printed, and
        // whatever was already drawn stays on the map.
        try {
            val points = PolylineUtils.decodePath(path)
            val polyline = googleMap.addPolyline(PolylineUtils.buildOptions(points))
            fragment.addMarker(points[0], R.drawable.map_go, googleMap)
            fragment.addMarker(points[points.size - 1], R.drawable.map_goal, googleMap)
            PolylineUtils.styleLine(polyline, googleMap, false)
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }
    }
}
