package app.location

import androidx.lifecycle.Observer
import com.tortafen.yamaha.ui.map.MapFragment
import common.view.showView
import shared.state.SpeedState

/**
 * The junction or cross view ahead: its picture and distance are shown, and hidden again when
 * the state has no picture.
 */
class RouteErrorObserver(private val fragment: MapFragment) : Observer<SpeedState> {
    override fun onChanged(state: SpeedState) {
        val bitmap = state.bitmap
        if (bitmap == null) {
            fragment.hideJunctionViews()
            return
        }
        with(fragment.binding) {
            imageViewJunction.setImageBitmap(bitmap)
            junctionViewDistance.text = "${state.distance} m"
            imageViewJunction.showView()
            junctionViewDistance.showView()
        }
    }
}
