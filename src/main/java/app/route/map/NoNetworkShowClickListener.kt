/*
 * On click, shows both no-network views, the same pair that NetworkStateObserver shows when the
 * connection is lost.
 */
package app.route.map

import android.view.View
import com.tortafen.yamaha.ui.route.RoutingMapFragment
import common.view.showView

class NoNetworkShowClickListener(
    private val fragment: RoutingMapFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.binding.apply {
            NoNetWorkConnectView.showView()
            NoNetworkConnectClose.showView()
        }
    }
}
