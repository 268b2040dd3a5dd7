/*
 * On any change of the observed value, opens a route-choice dialog in insert-or-replace mode on
 * the activity's fragment manager, with RouteChoiceClickListener handling the item picked.
 */
package app.contact.detail

import androidx.lifecycle.Observer
import app.dialog.dismiss.RouteAction
import app.dialog.dismiss.RouteChoiceDialog
import com.tortafen.yamaha.ui.poi.PoiInfoFragment

class InsertReplaceObserver(private val fragment: PoiInfoFragment): Observer<Any> {
    override fun onChanged(t: Any) {
        val host = fragment
        val dialog = RouteChoiceDialog(RouteAction.INSERT_OR_REPLACE)
        dialog.clickListener = RouteChoiceClickListener(host)
        dialog.show(host.requireActivity().supportFragmentManager, "")
    }
}
