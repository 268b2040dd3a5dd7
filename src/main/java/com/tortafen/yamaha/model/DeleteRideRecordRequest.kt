/*
 * Gson writes access_token and ride_id; both properties stay mutable vars.
 */
package com.tortafen.yamaha.model

import com.google.gson.annotations.SerializedName

data class DeleteRideRecordRequest(
    @SerializedName("access_token")
    var accessToken: String?,
    @SerializedName("ride_id")
    var rideId: String
)
