/*
 * Handles list row taps by navigating to the POI info screen with the tapped Poi.
 */
package app.contact.detail

import android.view.View
import androidx.navigation.fragment.findNavController
import app.adapter.PoiSearchAdapter.ItemClickListener
import com.tortafen.yamaha.ui.poi.KindPoiListFragment

class KindPoiListItemListener(private val fragment: KindPoiListFragment) : ItemClickListener {
    override fun onItemClick(view: View, position: Int) {
        // The position indexes the repository's poiList directly, so rows must stay in the same
        // order as that list.
        val poi = fragment.viewModel.dataRepo.poiList[position]
        fragment.findNavController().navigate(ActionKindPoiListFragmentToUiPoiInfoActivity(poi))
    }

    override fun onItemLongClick(view: View, position: Int) {
    }
}
