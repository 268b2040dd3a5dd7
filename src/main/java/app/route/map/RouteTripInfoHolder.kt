/*
 * Holds the route list that PathManager builds at construction, and runs calculateDisplayTime on
 * it with 0 before any caller reads it.
 */
package app.route.map

import com.tortafen.engine.model.Poi
import com.tortafen.engine.model.RouteTripInfo
import com.tortafen.engine.sdk.PathManager

class RouteTripInfoHolder(targetPOI: Poi?) {
    var routeList: ArrayList<RouteTripInfo>? = PathManager.RouteManager.makeRoutePathList()

    init {
        RouteTripInfo.calculateDisplayTime(routeList, 0)
    }
}
