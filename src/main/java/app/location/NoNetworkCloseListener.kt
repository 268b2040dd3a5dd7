/*
 * Each click hides the map binding's btnNoNetworkClose view through the hideView extension.
 */
package app.location

import android.view.View
import com.tortafen.yamaha.ui.map.MapFragment
import common.view.hideView

/** Closes the no-network notice. */
class NoNetworkCloseListener(private val fragment: MapFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.binding.btnNoNetworkClose.hideView()
    }
}
