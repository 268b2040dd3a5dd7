/*
 * Navigates to the routing map with the Poi held by the fragment's view model repository.
 */
package app.contact.detail

import androidx.navigation.fragment.findNavController
import com.tortafen.yamaha.ui.poi.PoiInfoFragment

class PoiInfoNavigateToRoutingAction(private val fragment: PoiInfoFragment) : Function0<Unit> {

    override fun invoke() {
        with(fragment.findNavController()) {
            navigate(PoiInfoToRoutingMapDirections(fragment.viewModel.repository.poi))
        }
    }
}
