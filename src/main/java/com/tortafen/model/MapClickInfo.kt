/*
 * Pairs a name string with an Android Location value.
 */
package com.tortafen.model

import android.location.Location
import androidx.annotation.Keep

@Keep
data class MapClickInfo(
    val name: String,
    val location: Location
)
