/*
 * Draws a saved ride route on a map that cannot be moved or zoomed once the map is ready. The
 * encoded path is decoded and drawn as a styled polyline, with start and goal markers placed
 * through the share fragment. A map-loaded callback is then registered with the map, map view,
 * image view and fragment.
 */
package app.riding.support

import android.widget.ImageView
import app.main.core.route.PolylineUtils
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.tortafen.yamaha.ui.share.RidingRecordShareFragment
import com.dalratix.tngr.R

class RecordMapReadyCallback(private val path: String, private val fragment: RidingRecordShareFragment, private val mapView: MapView, private val imageMap: ImageView) : OnMapReadyCallback {
    override fun onMapReady(map: GoogleMap) {
        map.apply {
            uiSettings.isZoomControlsEnabled = false
            uiSettings.setAllGesturesEnabled(false)
            try {
                val points = PolylineUtils.decodePath(path)
                val polyline = addPolyline(PolylineUtils.createPolylineOptions(points))
                fragment.addMarker(points[0], R.drawable.map_go, map)
                fragment.addMarker(points[points.size-1], R.drawable.map_goal, map)
                PolylineUtils.applyStyle(polyline, map, false)
            } catch (e: IndexOutOfBoundsException) {
                e.printStackTrace()
            } catch (e: RuntimeException) {
                e.printStackTrace()
            }
            setOnMapLoadedCallback(
                RecordShareMapLoadedCallback(
                    map,
                    mapView,
                    imageMap,
                    fragment
                )
            )
        }
    }
}
