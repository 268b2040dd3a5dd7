package app.riding.support

import app.di.AppDiExtensions
import app.location.sync.RideViewModel
import org.koin.core.Koin
import org.koin.core.component.KoinComponent

/**
 * Wraps a RideViewModel so that Koin lookups go through AppDiExtensions.koinOf.
 */
class RidingTrackerComponent(val ridingTrackerManager: RideViewModel): KoinComponent {

    /**
     * Resolves the Koin instance for this component.
     */
    override fun getKoin(): Koin = AppDiExtensions.koinOf(this)
}
