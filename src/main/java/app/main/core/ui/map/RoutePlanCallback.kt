/*
 * Turns a confirmed dialog into a routing request. The target gets the tapped point as destination
 * and the car position as start, both converted to map coordinates. The anonymous listener shows
 * the loading dialog (fragment.state) when routing begins and dismisses it on success or failure.
 * On success the old route lines are cleared before the new path is drawn.
 */
package app.main.core.ui.map

import android.app.Application
import android.content.Context
import android.content.DialogInterface
import android.widget.Toast
import com.google.android.gms.maps.model.LatLng
import com.tortafen.engine.emnu.RoutePlanEnum
import com.tortafen.engine.emnu.VehicleUiEnum
import com.tortafen.engine.emnu.toVehicleEnum
import com.tortafen.engine.manager.TargetManager
import com.tortafen.engine.model.RouteWaypoint
import com.tortafen.engine.navi.RoutingPlanCode
import com.tortafen.engine.route.NavigationRoute
import com.tortafen.engine.sdk.MapApi
import com.tortafen.engine.sdk.NetConverter
import com.tortafen.engine.sdk.PathManager
import com.tortafen.yamaha.ui.map.MapFragment
import com.tortafen.yamaha.ui.map.MapFragment.Companion.state

/**
 * The confirm button of the route-plan dialog on the map: plans a route from the car position to
 * the tapped marker's [position], with the route option and vehicle of the "profile" preferences
 * (BEST and WHITE when unset), then starts guidance on the first route and draws it.
 */
class RoutePlanCallback(
    private val fragment: MapFragment,
    private val position: LatLng
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        // Taken once, so the toast and the routing call use the application context rather than
        // the activity.
        val application = fragment.requireActivity().application
        val target = TargetManager()
        // The converter takes longitude first: a tap at latitude 25.03, longitude 121.56 is passed
        // as (121.56, 25.03).
        target.destinationPosition = NetConverter.convertWgs84LonLatToMap(position.longitude, position.latitude)
            .let { RouteWaypoint(citusX = it.x, citusY = it.y) }

        val listener = object : NavigationRoute.NavigationRouteListener {
            override fun onPreExecute() {
                fragment.state.show(fragment.requireActivity().supportFragmentManager, "")
            }

            override fun onSuccess(routingPlanCode: RoutingPlanCode?) {
                // Route 0 is picked before the plan is fetched; it is the same route that
                // PolylineUtils.getRouteColor treats as selected.
                NavigationRoute.selectRoute(0)
                PathManager.fetchNewRoutePlan()
                fragment.clearRoutePolylines()
                // With no routePlanPath nothing is drawn, yet the navigation views are still shown
                // and the dialog is closed.
                PathManager.routePlanPath?.let { fragment.drawRoutePath(it) }
                fragment.showNavigationViews(false)
                fragment.state.dismiss()
            }

            override fun onFailed(routingPlanCode: RoutingPlanCode?) {
                // A null routingPlanCode makes the parentheses show null, since string
                // concatenation prints null.
                Toast.makeText(
                    application, "路徑規劃失敗(" + routingPlanCode?.errorCode + ')', Toast.LENGTH_LONG
                ).show()
                fragment.state.dismiss()
            }

            override fun onEmpty() {}
        }

        NavigationRoute.stopThenResetAll()
        target.startPosition = MapApi.getCarPosition()?.let {
            val map = NetConverter.convertWgs84LonLatToMap(it)
            RouteWaypoint(citusX = map.x, citusY = map.y)
        }
        val prefs = application.getSharedPreferences("profile", Context.MODE_PRIVATE)
        // Prefs hold enum names. The default covers a missing key and ?: covers a null value, but
        // a stored name that matches no constant makes valueOf throw IllegalArgumentException.
        NavigationRoute.Builder()
            .setRoutePlanOption(
                RoutePlanEnum.valueOf(prefs.getString("RoutePlanEnum", RoutePlanEnum.BEST.name) ?: RoutePlanEnum.BEST.name),
                VehicleUiEnum.valueOf(prefs.getString("VehicleEnum", VehicleUiEnum.WHITE.name) ?: VehicleUiEnum.WHITE.name)
                    .toVehicleEnum()
            )
            .setTarget(target)
            .build()
            .startRouting(application as Application, listener)
    }
}
