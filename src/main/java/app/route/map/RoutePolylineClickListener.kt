package app.route.map

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Polyline

/**
 * 路線 Polyline 的點擊監聽，點擊某條路線會將其醒目提示
 */
class RoutePolylineClickListener(
    private val presenter: RoutingMapPresenter,
    private val onPathClickDone: (index: Int) -> Unit
) : GoogleMap.OnPolylineClickListener {
    override fun onPolylineClick(polyline: Polyline) {
        // Only polylines held by the presenter react. The polyline's tag is the route index passed
        // to highlightRoute and to the callback. A null list ignores the click.
        presenter.polylines?.forEach { targetPolyline ->
            if (targetPolyline == polyline) {
                val index = targetPolyline.tag as Int
                presenter.highlightRoute(index)
                onPathClickDone.invoke(index)
            }
        }
    }

}
