/*
 * Draws an encoded route once the Google map is ready: it decodes the path into points, adds a
 * styled polyline, and marks the first point with a start icon and the last with a goal icon.
 */
package app.riding.support

import app.main.core.route.PolylineUtils
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.tortafen.yamaha.ui.share.ZoomMapFragment
import com.dalratix.tngr.R

class PathMapCallback(private val path: String, private val fragment: ZoomMapFragment) :
    OnMapReadyCallback {

    override fun onMapReady(googleMap: GoogleMap) {

        try {

            // An empty path draws nothing.
            if (path.isNotEmpty()) {

                val latLng = PolylineUtils.decodePath(path)
                val polyline = googleMap.addPolyline(PolylineUtils.buildOptions(latLng))

                // Throws IndexOutOfBoundsException if the path decodes to no points, leaving the
                // polyline unstyled.
                fragment.addMarker(latLng[0], R.drawable.map_go, googleMap)
                fragment.addMarker(latLng[latLng.size - 1], R.drawable.map_goal, googleMap)

                PolylineUtils.styleLine(polyline, googleMap, false)
            }

        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }
    }
}
