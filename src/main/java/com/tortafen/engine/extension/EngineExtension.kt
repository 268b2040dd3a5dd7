/*
 * Converts an IPOINT's map x and y into a WGS84 KwPosition through NetConverter.PROJ_MaptoWGS84.
 */
package com.tortafen.engine.extension

import androidx.annotation.Keep

import com.tortafen.engine.model.KwPosition
import com.tortafen.engine.sdk.NetConverter
import com.tortafen.engine.struct.IPOINT

@Keep
fun IPOINT.toKwPosition(): KwPosition {
    val getpos = NetConverter.PROJ_MaptoWGS84(x, y)

    return getpos
}
