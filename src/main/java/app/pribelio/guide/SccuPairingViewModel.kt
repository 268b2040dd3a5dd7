/*
 * Holds pairing events for the guide screens in a shared flow with no replay, so a value emitted
 * while nothing collects is lost. pairingState is the same flow, typed as SharedFlow.
 */
package app.pribelio.guide

import android.app.Application
import androidx.lifecycle.ViewModel
import app.ble.telemetry.HomeSharedState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class SccuPairingViewModel(
    private val application: Application,
    dataRepo: SccuDataRepository
) : ViewModel(), KoinComponent {

    // resolved lazily from Koin
    private val repository: HomeSharedState by lazy {
        get<HomeSharedState>()
    }

    // data pairing state
    val pairingEvents = MutableSharedFlow<Boolean>()
    val pairingState: SharedFlow<Boolean> = pairingEvents
}
