/*
 * Callback interface that hands each new GPS location to its implementer.
 */
package com.tortafen.engine.listener

import android.location.Location
import androidx.annotation.Keep

@Keep
interface EngineGpsCallback {
    fun onGpsLocation(location: Location)
}
