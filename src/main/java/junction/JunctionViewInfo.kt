/*
 * Gives junction view data from the native engine: updateInfo and updateBitmap write width, height
 * and id into the wrapper fields, and the getters return those same objects.
 */
package junction

import android.graphics.Bitmap

import com.tortafen.engine.KwEngineJni
import com.tortafen.engine.KwProxyJni
import com.tortafen.engine.wrap.WrapInt
import com.tortafen.engine.wrap.WrapString

class JunctionViewInfo : JunctionViewSource {

    val width = WrapInt(0)

    val height = WrapInt(0)

    /**
     * Holds "0" until a native call fills it in.
     */
    val junctionId = WrapString("0")

    override fun getRemainingDistanceMeter(): Int = KwEngineJni.GUIDE_GetEntryRemainDist()

    override fun getWrapHeight(): WrapInt = height

    override fun getWrapId(): WrapString = junctionId

    override fun getWrapWidth(): WrapInt = width

    override fun isNightMode() = KwEngineJni.MV3D_IsNight()

    override fun isShowing(): Boolean = KwProxyJni.getInteger(18, 0) == 6 && KwEngineJni.RG_IsAble()

    override fun updateBitmap(bitmap: Bitmap): Boolean {

        return KwEngineJni.getJunctionViewBitmap(bitmap, width, height, junctionId)
    }

    override fun updateInfo(): Boolean {

        return KwEngineJni.getJunctionViewBitmapInfo(
            width,
            height,
            junctionId
        )
    }
}
