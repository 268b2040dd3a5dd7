package core.navigation

import com.tortafen.engine.EngineService
import com.tortafen.engine.route.NavigationRoute

/**
 * The navigation engine as the map screen reaches it: the route handler, the engine core (junction
 * and cross views, the extended view mode), the GPS state and the engine timer. One instance, from
 * Koin; the engine parts are read when used, so EngineService must be initialised by then.
 */
class NavigationController {

    val routeHandler: NavigationRoute.Companion = NavigationRoute

    val engine = Engine()

    val location = LocationSource()

    class Engine {
        val kwEngineCore: EngineService
            get() = EngineService.instance
    }

    class LocationSource {
        val gpsManager: EngineService
            get() = EngineService.instance
    }

    /** Resumes the engine timer; without a running engine there is no timer to resume. */
    fun resumeEngineTimer() {
        if (EngineService.hasInit()) NavigationRoute.resumeEngineTimer()
    }
}
