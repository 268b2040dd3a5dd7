/*
 * Request body with an access token, a group id and a location that may be null.
 */
package com.tortafen.yamaha.model

import androidx.annotation.Keep

@Keep
data class UpdateLocationRequest(
    val access_token: String,
    val group_id: String,
    val location: Location?
)
