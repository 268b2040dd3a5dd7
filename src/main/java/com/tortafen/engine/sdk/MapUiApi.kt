/*
 * Collects UI-facing helpers. They look up names at the car position from the engine and read
 * screen metrics from an Activity. They also tell the engine where route labels sit and how big
 * the label image is. getMapResolution turns the screen's pixel count into a level of 1, 2 or 3,
 * which can feed MapApi.setPixelResolution.
 */
package com.tortafen.engine.sdk

import android.app.Activity
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Point
import android.util.DisplayMetrics
import android.util.Size
import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import com.tortafen.engine.KwEngineJni
import com.tortafen.engine.KwProxyJni
import com.tortafen.engine.wrap.WrapInt
import com.tortafen.engine.wrap.WrapString

@Keep
object MapUiApi {
    /**
     * Administrative area name at the car position.
     */
    fun getCarPositionAdminName(): String {
        val iPoint = KwEngineJni.SYS_GetCarPos()
        val wsName = WrapString()
        // The car position is passed in map coordinates, and the name arrives through the
        // WrapString.
        KwEngineJni.ADMIN_GetName(iPoint.x, iPoint.y, wsName)
        return wsName.value
    }

    /**
     * 取得車輛現地門牌號
     */
    fun getCarPositionHouseNumber(): String? {
        val wsHouseNumber = WrapString()
        val wsGetHouse = WrapString()
        KwEngineJni.SYS_GetHouseNumber_CurrMMPos(wsHouseNumber, wsGetHouse)
        // The engine fills two strings, and only the second one is returned. The first is dropped.
        return wsGetHouse.value
    }

    fun getCarPositionRoadName(): String {
        return KwProxyJni.getString(KwProxyJni.UI_CURRENT_ROAD_NAME, "")
    }


    @Keep
    fun getRouteCurrentTextLocation(idx: Int): Point {
        val x = WrapInt()
        val y = WrapInt()
        KwEngineJni.MV3D_GetRouteCurrentTextLocation(idx, x, y)
        // The engine writes the screen location of the route label at idx into the two output
        // ints.
        return Point(x.value, y.value)
    }

    fun getDensityDpi(activity: Activity): Int {
        return activity.resources.displayMetrics.densityDpi
    }

    /**
     * Returns 1, 2 or 3 depending on the pixel count of the screen.
     */
    @Keep
    fun getMapResolution(activity: Activity): Int {
        val point = Point()
        activity.windowManager.defaultDisplay.getSize(point)
        val size = point.x * point.y

        // Example: a 1000 × 800 screen has 800000 pixels. That is above the first bound and within
        // the second, so the result is 2.
        return if (size <= 409920) 1
        else if (size <= 921600) 2
        else 3
    }

    /**
     * @param context
     * @param mapLabelDrawableResId
     */
    @Keep
    fun setRouteTextObbOffset(context: Context, @DrawableRes mapLabelDrawableResId: Int) {
        val options = BitmapFactory.Options()
        // Only the bounds are decoded, so no pixel memory is allocated. Only outWidth and
        // outHeight are used.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeResource(context.resources, mapLabelDrawableResId, options)
        setRouteTextObbOffset(Size(options.outWidth, options.outHeight))
    }

    /**
     * @param size Get value from [BitmapFactory.Options.outWidth] and [BitmapFactory.Options.outHeight]
     */
    @Keep
    fun setRouteTextObbOffset(size: Size) {
        KwEngineJni.MV3D_SetRouteTextObbOffset(size.width.toFloat(), size.height.toFloat())
    }

    fun getDisplayMetrics(activity: Activity): DisplayMetrics {
        val dm = DisplayMetrics()
        // The metrics come from the default display of the Activity's window manager.
        activity.windowManager.defaultDisplay.getMetrics(dm)
        return dm
    }
}
