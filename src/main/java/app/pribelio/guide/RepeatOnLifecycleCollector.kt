/*
 * Copies each Boolean from the flow into the guide fragment's isPaired field. Collection restarts
 * each time the owner reaches minState and is cancelled when it drops below that state.
 */
package app.pribelio.guide

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.tortafen.yamaha.ui.setting.sccu.SccuNonScanGuide2Fragment
import kotlinx.coroutines.flow.Flow

class RepeatOnLifecycleCollector(
    private val owner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val flow: Flow<Boolean>,
    private val host: SccuNonScanGuide2Fragment
) {
    suspend fun collect() {
        owner.repeatOnLifecycle(minState) {
            flow.collect { host.isPaired = it }
        }
    }
}
