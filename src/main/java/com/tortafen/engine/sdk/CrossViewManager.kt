/*
 * Supplies a bitmap of the crossing view, sized by the ViewSizeProvider that the class delegates
 * to. The bitmap is created once, on first use, and is then reused. Each later call only copies
 * fresh content into it.
 */
package com.tortafen.engine.sdk

import android.graphics.Bitmap
import androidx.annotation.Keep
import junction.ExtViewSizeProvider
import junction.ViewSizeProvider

@Keep
class CrossViewManager private constructor(delegate: ViewSizeProvider) : ViewSizeProvider by delegate {
    companion object {
        @JvmField
        val instance = CrossViewManager(ExtViewSizeProvider())
    }

    private var bitmap: Bitmap? = null

    /**
     * Returns null when the bitmap could not be created.
     */
    fun getEntryBitmap(): Bitmap? {
        try {
            if (bitmap == null) {
                // The size is read only when the bitmap is first made, so later size changes keep
                // the first dimensions.
                val size = extViewSize
                bitmap = Bitmap.createBitmap(size.width, size.height, Bitmap.Config.ARGB_8888)
            }
            bitmap?.run { bitmapCopy(this) }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // An exception during the copy still returns the bitmap if it already exists, holding
        // older or blank content.
        return bitmap
    }

    fun getRemainDistanceMeter(): Int = PathManager.Guidance.nextTurnDistance
}
