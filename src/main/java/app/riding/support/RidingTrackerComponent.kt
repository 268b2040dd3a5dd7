package app.riding.support

import app.location.sync.RideViewModel
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext

/**
 * Wraps a RideViewModel so that Koin lookups go through the global Koin instance.
 */
class RidingTrackerComponent(val ridingTrackerManager: RideViewModel): KoinComponent {

    /**
     * Resolves the Koin instance for this component.
     */
    override fun getKoin(): Koin = GlobalContext.get()
}
