/*
 * Tracks the current junction image from the JunctionViewSource it delegates to. checkUpdate
 * reloads the info and makes one bitmap once the width and height are nonzero. It redraws that
 * bitmap only when a new non-empty junction id appears. reset forgets the id so the next junction
 * redraws, and release also recycles the bitmap.
 */
package com.tortafen.engine.sdk

import android.graphics.Bitmap
import androidx.annotation.Keep
import junction.JunctionViewInfo
import junction.JunctionViewSource

@Keep
class JunctionViewManager private constructor(delegate: JunctionViewSource) : JunctionViewSource by delegate {
    companion object {
        @JvmField
        val instance = JunctionViewManager(JunctionViewInfo())

        private val config = Bitmap.Config.ARGB_8888
    }

    private var bitmap: Bitmap? = null
    private var junctionId = ""
    private var needRefresh = false

    private fun getWidth(): Int = wrapWidth.value

    private fun getHeight(): Int = wrapHeight.value

    private fun getId(): String = wrapId.value

    /**
     * Remaining distance in meters, followed by "m".
     */
    fun getRemainingDistanceText(): String = "${getRemainingDistanceMeter()}m"

    /**
     * Refreshes the junction info and returns the junction bitmap, or null when no info is available.
     */
    fun checkUpdate(): Bitmap? {
        if (updateInfo()) {
            // An empty id never sets a refresh, and a repeat of the same id does nothing.
            if (getId().isNotEmpty() && getId() != junctionId) {
                junctionId = getId()
                needRefresh = true
            }
            // The bitmap is made once. If the dimensions later change, it keeps the first size
            // until release.
            if (bitmap == null && getWidth() != 0 && getHeight() != 0) bitmap = Bitmap.createBitmap(getWidth(), getHeight(), config)
            if (needRefresh) {
                bitmap?.run {
                    // needRefresh stays true when updateBitmap fails, so the next call tries the
                    // draw again.
                    if (updateBitmap(this)) needRefresh = false
                }
            }
        } else return null

        // This can be null when the info is present but the width or height is still 0.
        return bitmap
    }

    fun reset() {
        junctionId = ""
        needRefresh = false
    }

    fun release() {
        bitmap?.recycle()
        bitmap = null
        junctionId = ""
    }
}
