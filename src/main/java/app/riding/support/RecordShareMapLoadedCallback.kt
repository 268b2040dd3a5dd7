/*
 * Waits for the map to finish loading so the snapshot shows rendered content, then takes it;
 * MapSnapshotCallback then swaps the map view for a static image.
 */
package app.riding.support

import android.widget.ImageView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.tortafen.yamaha.ui.share.RidingRecordShareFragment

class RecordShareMapLoadedCallback(
    private val map: GoogleMap,
    private val mapView: MapView,
    private val imageView: ImageView,
    private val fragment: RidingRecordShareFragment
) : GoogleMap.OnMapLoadedCallback {

    override fun onMapLoaded() {
        map.snapshot(
            MapSnapshotCallback(mapView, imageView, fragment)
        )
    }
}
