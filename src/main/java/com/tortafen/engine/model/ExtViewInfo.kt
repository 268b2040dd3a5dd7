/*
 * Mutable holder for an extended-view bitmap with its night flag, distance and mode.
 */
package com.tortafen.engine.model

import android.graphics.Bitmap

import androidx.annotation.Keep

@Keep
class ExtViewInfo(
        var bitmap: Bitmap?,
        var isNight: Boolean,
        var distance: Int,
        var extMode: ExtModeEnum
)
