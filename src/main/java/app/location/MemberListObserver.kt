package app.location

import androidx.lifecycle.Observer
import com.dalratix.tngr.R
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.tortafen.yamaha.model.Member
import com.tortafen.yamaha.ui.map.MapFragment

/**
 * Draws the group members on the map: for each member with a known position, a pair of markers
 * (the member's point and a label with the name), the label tagged with the member token so
 * MapGroupMembersObserver can move the pair later. The previous pairs are removed first. A list
 * that comes before the map is ready is drawn once it is.
 */
class MemberListObserver(private val fragment: MapFragment) : Observer<List<Member>> {
    override fun onChanged(members: List<Member>) {
        val map = fragment.googleMap ?: return (fragment.childFragmentManager.findFragmentById(R.id.map)
            as SupportMapFragment).getMapAsync { onChanged(members) }
        fragment.routeMarkerPairs.forEach {
            it.first.remove()
            it.second.remove()
        }
        fragment.routeMarkerPairs.clear()
        for (member in members) {
            val location = member.gpsLocation ?: continue
            val position = LatLng(location.latitude, location.longitude)
            val point = map.addMarker(
                MarkerOptions().position(position)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.map_waypoint))
            ) ?: continue
            val label = map.addMarker(MarkerOptions().position(position).title(member.name)) ?: continue
            label.tag = member.token
            fragment.routeMarkerPairs.add(Pair(point, label))
        }
    }
}
