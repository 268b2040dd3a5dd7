/*
 * Profile update request body: an access token plus non-null string profile fields.
 */
package com.tortafen.yamaha.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The keys do not match the names: city is sent as "county" and town as "city", and renaming a
 * property leaves its key unchanged.
 */
@Keep
data class UpdateProfileRequest(
    @SerializedName("access_token") var access_token: String,
    @SerializedName("name") var name: String,
    @SerializedName("gender") var gender: String,
    @SerializedName("tel") var tel: String,
    @SerializedName("email") var email: String,
    @SerializedName("address") var address: String,
    @SerializedName("birthday") var birthday: String,
    @SerializedName("county") var city: String,
    @SerializedName("city") var town: String
)
