/*
 * Receives the map snapshot bitmap, hides the live map view (GONE, so it takes no layout space),
 * shows the image view, and puts the bitmap into the fragment binding's imageMap.
 */
package app.riding.support

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import app.databinding.RideDetailBinding4
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.tortafen.yamaha.ui.share.RidingRecordShareFragment

class MapSnapshotCallback(
    private val mapView : MapView,
    private val imageView : ImageView,
    private val fragment : RidingRecordShareFragment
) : GoogleMap.SnapshotReadyCallback {

    override fun onSnapshotReady(bitmap: Bitmap?) {
        mapView.visibility = View.GONE
        imageView.visibility = View.VISIBLE

        fragment.binding.apply {
            imageMap.setImageBitmap(bitmap)
        }
    }
}
