/*
 * Request body for one recorded ride, with every measurement held as a String; since no property
 * has @SerializedName, Gson uses each snake_case property name as its JSON key.
 */
package com.tortafen.yamaha.model

import androidx.annotation.Keep

@Keep
data class AddRecordRequest(
        val access_token: String,
        val is_public: Boolean,
        val ride_title: String,
        val total_time: String,
        val riding_time: String,
        val speed_avg: String,
        val speed_top: String,
        val acceleration_max: String,
        val acceleration_min: String,
        val total_distance: String,
        val lean_left: String,
        val lean_right: String,
        val altitude_max: String,
        val altitude_min: String,
        val path: String
)
