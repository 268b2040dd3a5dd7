/*
 * Click handler for the group list: a tap opens the info screen with the tapped Poi, and long
 * presses are ignored.
 */
package app.contact.detail

import android.view.View
import androidx.navigation.fragment.findNavController
import app.adapter.PoiSearchAdapter.ItemClickListener
import com.tortafen.engine.model.Poi
import com.tortafen.yamaha.ui.poi.PoiListByGroupFragment

class PoiItemClickListener(private val fragment: PoiListByGroupFragment): ItemClickListener {
        override fun onItemClick(view: View, position: Int) {
            val host = fragment
            // The position indexes dataRepo.poiList directly, so the adapter's rows must keep that
            // list's order and count.
            val poi: Poi = host.dataRepo.poiList[position]
            host.findNavController().navigate(ActionUIPoiListByGroupActivityToUiPoiInfoActivity(poi))
        }

        override fun onItemLongClick(view: View, position: Int) {}
}
