/*
 * Fetches a route plan path from PathManager once, at construction.
 */
package app.route.map

import com.tortafen.engine.model.RoutePlanPath
import com.tortafen.engine.sdk.PathManager

class RoutePlanPathHolder {
    val routePlanPath: RoutePlanPath = PathManager.Route.getRoutePlanPath(-1)
}
