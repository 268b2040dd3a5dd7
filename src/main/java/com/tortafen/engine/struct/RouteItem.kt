package com.tortafen.engine.struct

import androidx.annotation.Keep
import com.tortafen.engine.emnu.RouteTurn

/**
 * One turn of the route list built by PathManager.Route.getRoutePlanPath.
 */
@Keep
class RouteItem(
    var part_idx: Int = 0,
    var dist_from_start: Int = 0,
    var xpos: Int = 0,
    var ypos: Int = 0,
    var road_id: Int = 0,
    var turnImageType: RouteTurn? = null,
    var next_road_name: String? = null,
)
