package app.main.core.route

import android.graphics.Color
import android.graphics.PointF
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.maps.android.PolyUtil
import com.tortafen.engine.model.RoutePlanPath

/**
 * Polylines on the map: ride paths stored as encoded polyline strings and planned routes given as
 * engine points (x = longitude, y = latitude).
 */
object PolylineUtils {

    /** Same value as R.color.dark_sky_blue, for callers that hold no Context. */
    private const val ROUTE_COLOR = 0xFF448EE4.toInt()

    private const val LINE_WIDTH = 16f

    /** Padding in px around a line when the camera is fitted to it. */
    private const val BOUNDS_PADDING = 50

    /**
     * Decodes an encoded polyline string (the engine's GetEncodedPolylineString form: latitude
     * then longitude in 1e-5 degrees). An empty string gives an empty list.
     */
    fun decodePath(path: String): List<LatLng> = PolyUtil.decode(path)

    fun buildOptions(points: List<LatLng>): PolylineOptions = createPolylineOptions(points)

    /** Options holding only the points; styleLine gives the added line its look. */
    fun createPolylineOptions(points: List<LatLng>): PolylineOptions =
        PolylineOptions().addAll(points)

    /** A planned route's reduced points, drawn in the given colour. */
    fun createPolylineOptions(path: RoutePlanPath, color: Int): PolylineOptions =
        PolylineOptions()
            .addAll(toLatLngList(path.reducePathList))
            .width(LINE_WIDTH)
            .color(color)

    /** Engine points are PointF(x = longitude, y = latitude). */
    fun toLatLngList(points: List<PointF>): List<LatLng> =
        points.map { LatLng(it.y.toDouble(), it.x.toDouble()) }

    /**
     * Route 0 starts selected and so gets the route colour; the other routes start grey, as
     * RoutingMapPresenter.highlightRoute colours them.
     */
    fun getRouteColor(index: Int): Int = if (index == 0) ROUTE_COLOR else Color.GRAY

    /**
     * Gives a ride line the route colour and width, then fits the camera to the whole line,
     * animated when [animate] is true. A line with no points leaves the camera where it is.
     */
    fun styleLine(polyline: Polyline, map: GoogleMap, animate: Boolean) {
        polyline.color = ROUTE_COLOR
        polyline.width = LINE_WIDTH
        val points = polyline.points
        if (points.isEmpty()) return
        val bounds = LatLngBounds.builder().apply { points.forEach { include(it) } }.build()
        val update = CameraUpdateFactory.newLatLngBounds(bounds, BOUNDS_PADDING)
        if (animate) map.animateCamera(update) else map.moveCamera(update)
    }

    fun applyStyle(polyline: Polyline, map: GoogleMap, animate: Boolean) =
        styleLine(polyline, map, animate)
}
