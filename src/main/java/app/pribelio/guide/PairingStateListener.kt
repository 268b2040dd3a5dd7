/*
 * Forwards pairing results into the view model's event flow, emitting only when paired, so a false
 * result sends nothing.
 */
package app.pribelio.guide

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class PairingStateListener(
    private val viewModel: SccuPairingViewModel
) : (Boolean) -> Unit {
    override fun invoke(isPaired: Boolean) {
        viewModel.viewModelScope.launch {
            if (isPaired) {
                viewModel.pairingEvents.emit(true)
            }
        }
    }
}
