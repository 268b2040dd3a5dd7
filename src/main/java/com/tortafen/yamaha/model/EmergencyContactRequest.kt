/*
 * Pairs a nullable access_token with a required contact_person object, serialized under those
 * keys.
 */
package com.tortafen.yamaha.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class EmergencyContactRequest(
    @SerializedName("access_token")
    val token: String?,
    @SerializedName("contact_person")
    val contactPerson: ContactPerson
)
