/*
 * Creating a state fetches a route plan path through its holder.
 */
package app.route.map

class RoutingMapState {
    val pathHolder = RoutePlanPathHolder()
}
