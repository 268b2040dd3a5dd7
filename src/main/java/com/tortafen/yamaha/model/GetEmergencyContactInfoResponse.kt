/*
 * Gson model for an emergency-contact reply: the "rcrm" status object plus a "results" object
 * holding the contact's name and mobile number.
 */
package com.tortafen.yamaha.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class GetEmergencyContactInfoResponse(
    @SerializedName("rcrm")
    val rcrm: ReplayRcMessage,
    @SerializedName("results")
    val result: Results
) {
    data class Results(
        @SerializedName("name")
        val name: String,
        @SerializedName("mobileno")
        val mobilePhone: String
    )
}
