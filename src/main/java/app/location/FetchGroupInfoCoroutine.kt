/*
 * Fetches group info through mapRepo; only when the body's rcrm.rc equals 1 does it fill member
 * distances and leader status via applyMemberLocations, store the members list and set groupLoaded
 * true, while any other body sets it false.
 */
package app.location

import com.tortafen.yamaha.model.GetGroupInfoRequest
import com.tortafen.yamaha.model.GetGroupInfoResponse
import com.tortafen.yamaha.model.Member

internal suspend fun MapViewModel.fetchGroupInfo(body: GetGroupInfoRequest?, userToken:String){
        val response = this.mapRepo.fetchGroupInfo(body)
        // A null or unsuccessful response returns early, so groupLoaded is not updated at all and
        // observers hear nothing.
        if (response == null || !response.isSuccessful())
            return
        var bool = true
        if (response.body() == null ||
            response.body()!!.rcrm == null ||
            response.body()!!.rcrm!!.rc != 1
        ) bool = false;
        if (bool) {
            MapViewModel.applyMemberLocations(this, userToken, response.body()?.result?.members)
            var members: List<Member>? = null
            if (response.body() != null) {
                val body: GetGroupInfoResponse? = response.body()
                if (body != null)
                    members = body.result?.members
            }
            this.members = members
        }

        this.mutableGroupLoaded.setValue(bool)
}
