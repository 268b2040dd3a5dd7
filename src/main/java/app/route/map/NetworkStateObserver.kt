package app.route.map

import androidx.lifecycle.Observer
import com.tortafen.yamaha.ui.route.RoutingMapFragment
import common.view.gone
import common.view.showView

class NetworkStateObserver(
    private val fragment: RoutingMapFragment
) : Observer<Boolean> {
    /**
     * Both views change as a pair. A lost connection shows them and a restored one removes them
     * from the layout.
     */
    override fun onChanged(isNetworkConnect: Boolean) {
        fragment.binding.apply {
            if (!isNetworkConnect) {
                NoNetWorkConnectView.showView()
                NoNetworkConnectClose.showView()
            } else {
                NoNetWorkConnectView.gone()
                NoNetworkConnectClose.gone()
            }
        }
    }
}
