/*
 * Integer codes for extended view modes, plus helpers that check a raw mode code against the
 * zoom-cross and entry codes.
 */
package com.tortafen.engine.model

import androidx.annotation.Keep

@Keep
object ExtMode {
    const val NONE = 0
    const val ZOOM_CROSS = 1
    const val HIWAY = 2
    const val SPLIT = 3
    const val TEXT = 4
    const val TBT1 = 5
    const val ENTRY = 6
    // LITE_VIEW = NEAR_POI = 7
    const val LITE_VIEW = 7
    const val NEAR_POI = LITE_VIEW

    /**
     * Both helpers test exact equality, so any other or unknown code returns false.
     */
    fun isZoomCrossView(viewMode: Int): Boolean = viewMode == ZOOM_CROSS
    fun isJunctionView(viewMode: Int): Boolean = viewMode == ENTRY
}
