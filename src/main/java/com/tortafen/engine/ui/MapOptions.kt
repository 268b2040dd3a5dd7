/*
 * Holds per-view map settings: touch on/off, routing mode and a click callback.
 */
package com.tortafen.engine.ui

import androidx.annotation.Keep

import com.tortafen.model.MapClickInfo

@Keep
data class MapOptions(var touchable: Boolean = true, var isRoutingMode: Boolean = false, var onMapClick: ((MapClickInfo) -> Unit)? = null)
