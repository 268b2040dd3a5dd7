/*
 * Exposes one engine sound code constant, cameraPassOver, as an Int.
 */
package com.tortafen.engine

import androidx.annotation.Keep

@Keep
object EngineSound {
    const val cameraPassOver = 1001
}
