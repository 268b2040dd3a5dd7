/*
 * On click, reads the repository's favorite flag from the info fragment's view model and launches
 * the matching destination call in the view model's coroutine scope.
 */
package app.contact.detail

import android.view.View
import androidx.lifecycle.viewModelScope
import com.tortafen.yamaha.ui.poi.PoiInfoFragment
import kotlinx.coroutines.launch

class DestinationClickListener(private val fragment: PoiInfoFragment): View.OnClickListener {
    override fun onClick(v: View?) {
        val host = fragment
        val viewModel = host.viewModel
        val flagPrimary = viewModel.repository.favorite.value
        // A null flag leaves the click without effect; true enables and false disables.
        if (flagPrimary != null) {
            if (flagPrimary) {
                viewModel.viewModelScope.launch { viewModel.enableDestination() }
            } else {
                viewModel.viewModelScope.launch { viewModel.disableDestination() }
            }
        }
    }
}
