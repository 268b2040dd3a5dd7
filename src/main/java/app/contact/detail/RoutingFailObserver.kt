/*
 * On any change of the observed value, shows a message dialog with the routing_fail_poi_exist text
 * on the activity's fragment manager.
 */
package app.contact.detail

import androidx.lifecycle.Observer
import app.dialog.dismiss.MessageDialog
import com.tortafen.yamaha.ui.poi.PoiInfoFragment
import com.dalratix.tngr.R

class RoutingFailObserver(private val fragment: PoiInfoFragment): Observer<Any> {
    override fun onChanged(t: Any) {
        val host = fragment
        MessageDialog(host.getString(R.string.routing_fail_poi_exist)).show(host.requireActivity().supportFragmentManager, "")
    }
}
