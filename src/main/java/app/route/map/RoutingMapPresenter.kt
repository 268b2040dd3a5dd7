/*
 * Draws each route that has a path as a clickable polyline tagged with its route index. It then
 * fits the camera to all of them and adds markers for the car, middle and target positions, all
 * during construction. Later, highlightRoute recolours the polylines by tag, and the map listeners
 * read map and polylines.
 */
package app.route.map

import android.content.Context
import android.graphics.Color
import app.main.core.route.PolylineUtils
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.tortafen.engine.model.KwPosition
import com.tortafen.engine.model.RouteTripInfo
import com.dalratix.tngr.R
import util.log.Logger

class RoutingMapPresenter(
    context: Context,
    val map: GoogleMap,
    carPosition: KwPosition?,
    midPosition: KwPosition?,
    targetPosition: KwPosition,
    routeList: ArrayList<RouteTripInfo>?
) {

    /**
     * Colour of the highlighted route; all other routes get defaultColor.
     */
    val routeColor = context.getColor(R.color.dark_sky_blue)

    val defaultColor = Color.GRAY

    // 已繪製的路線，依路線索引排列
    var polylines: ArrayList<Polyline>? = ArrayList()

    init {
        // Routes without routePlanPath are skipped, so a polyline's list position can differ from
        // its tag, and lookups must match by tag.
        routeList?.forEachIndexed { index, routeTripInfo ->
            routeTripInfo.routePlanPath?.let { routePlanPath ->
                val polylineList = PolylineUtils.toLatLngList(routePlanPath.reducePathList)
                // Initial colours come from PolylineUtils per index, not from the routeColor
                // field, and the first route starts on top with z-index 99.
                val routeColor = PolylineUtils.getRouteColor(index)
                val zIndex = if (index == 0) 99f else 0f
                val polyTrack = map.addPolyline(
                    PolylineOptions()
                        .addAll(polylineList)
                        .zIndex(zIndex)
                        .width(16f)
                        .clickable(true)
                        .color(routeColor)
                )
                // Each polyline is tagged with its index in routeList.
                polyTrack.tag = index
                polylines?.add(polyTrack)
            }
        }

        // Building bounds with no points throws IllegalStateException. It is only logged, so the
        // markers are still added.
        try {
            fitCameraToRoutes()
        } catch (e: IllegalStateException) {
            Logger.logException(e)
        }

        addPositionMarker(carPosition, R.drawable.map_go)
        addPositionMarker(midPosition, R.drawable.map_waypoint)
        addPositionMarker(targetPosition, R.drawable.map_goal_old)
    }

    /**
     * A null position adds no marker.
     */
    fun addPositionMarker(targetPOI: KwPosition?, iconRes: Int) {
        targetPOI?.let {
            val markerOptions = MarkerOptions()
                .position(LatLng(targetPOI.lat, targetPOI.lon))
                .icon(BitmapDescriptorFactory.fromResource(iconRes))
            map.addMarker(markerOptions)
        }
    }

    /**
     * Each polyline whose tag equals index gets routeColor and z-index 99, and the rest turn gray
     * at -1. An index with no polyline greys every route.
     */
    fun highlightRoute(index: Int) {
        polylines?.forEach { polyline ->
            val targetIsSelected = index == polyline.tag
            polyline.color = if (targetIsSelected) routeColor else defaultColor
            polyline.zIndex = if (targetIsSelected) 99f else -1f
        }
    }

    fun fitCameraToRoutes() {
        val boundsBuilder = LatLngBounds.builder()
        polylines?.forEach { polyline ->
            polyline.points.forEach { point ->
                boundsBuilder.include(point)
            }
        }

        // 50 is the padding in pixels around the bounds.
        val cu = CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), 50)
        map.moveCamera(cu)
    }
}
