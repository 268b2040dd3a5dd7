/*
 * Gets the external view size from the native engine by filling two reusable WrapInt holders, then
 * copies their values into a new Size; the wrap getters return those same holders.
 */
package junction

import android.graphics.Bitmap
import android.util.Size

import com.tortafen.engine.KwEngineJni
import com.tortafen.engine.wrap.WrapInt

class ExtViewSizeProvider: ViewSizeProvider {

    val width = WrapInt()
    val height = WrapInt()

    override fun bitmapCopy(bitmap: Bitmap) {
        KwEngineJni.BitmapCopy(bitmap)
    }

    override fun getExtViewSize(): Size {
        KwEngineJni.MV_GetExtViewSize(width, height)
        return Size(width.value, height.value)
    }

    override fun getWrapHeight(): WrapInt = height

    override fun getWrapWidth(): WrapInt = width
}
