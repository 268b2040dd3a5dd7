/*
 * Forwards the points to the native polyline encoder with the flag fixed to true and returns its
 * nullable string.
 */
package com.tortafen.engine.sdk

import android.graphics.PointF

import androidx.annotation.Keep

import com.tortafen.engine.KwEngineJni

@Keep
object PolylineEncodeManager {
    @Keep
    fun GetEncodedPolylineString(pointArrayList: ArrayList<PointF>): String? {
        return KwEngineJni.GetEncodedPolylineString(pointArrayList, true)
    }

}
