/*
 * Moves map markers to each group member's latest GPS position whenever group info arrives. A pair
 * is matched when a member's token equals the tag of the pair's second marker. Both markers in
 * that pair are then moved to the same point. Null data or a map that is not ready yet leaves all
 * markers unchanged.
 */
package app.location

import androidx.lifecycle.Observer
import com.google.android.gms.maps.model.LatLng
import com.tortafen.yamaha.model.GetGroupInfoResponse
import com.tortafen.yamaha.ui.map.MapFragment

class MapGroupMembersObserver(private val mapFragment: MapFragment) :
    Observer<GetGroupInfoResponse?> {

    override fun onChanged(data: GetGroupInfoResponse?) {
        val fragment = mapFragment
        if (data == null || fragment.googleMap == null) {
            return
        }

        for (member in data.result.members) {
            // Every pair whose tag matches is moved, not just the first one, and each member costs
            // a full scan of the pairs.
            for (mPair in fragment.routeMarkerPairs) {
                if (member.token == mPair.second.tag) {
                    // A member without a location leaves its matching markers where they were.
                    val gpsLocation = member.gpsLocation ?: continue

                    val newLatLng = LatLng(gpsLocation.latitude, gpsLocation.longitude)
                    mPair.first.position = newLatLng
                    mPair.second.position = newLatLng
                }
            }
        }
    }

}
