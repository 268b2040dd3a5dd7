/*
 * Gson-serialized request body that edits a ride record's title and public flag, keyed by ride_id
 * and access_token.
 */
package com.tortafen.yamaha.model

import com.google.gson.annotations.SerializedName

data class UpdateRideRecordRequest(
    @SerializedName("access_token") var accessToken: String?,
    @SerializedName("ride_id") var rideId: String,
    @SerializedName("ride_title") var rideTitle: String,
    @SerializedName("is_public") var isPublic: Boolean
)
