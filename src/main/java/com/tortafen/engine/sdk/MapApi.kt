/*
 * Wraps the engine's 3D map view, surface lifecycle, camera modes and map-matching results. The
 * surface callbacks pass the Android Surface straight to the engine. The routing variant also
 * sizes the route view and zooms it to show all routes. The pause and resume methods hold and then
 * release rendering. Resume first restores the camera, move mode, selected route and current
 * position before it lets rendering continue.
 */
package com.tortafen.engine.sdk

import android.location.Location
import android.view.SurfaceHolder
import androidx.annotation.Keep
import com.tortafen.engine.KwEngineJni
import com.tortafen.engine.KwProxyJni
import com.tortafen.engine.model.KwPosition
import com.tortafen.engine.struct.MAP_MATCH_RESULT_INFO
import com.tortafen.engine.wrap.WrapDouble

@Keep
object MapApi {
    @Keep
    object MapViewMode {
        const val VIEW_MODE_3D = 0
        const val VIEW_MODE_DRIVE = 1
        const val VIEW_MODE_NORTHUP = 2
        const val VIEW_MODE_HEADUP = 3
    }

    fun drawRouteAll() {
        KwEngineJni.MV3D_DrawRouteAll()
    }

    @Keep
    fun getCarPosition(): KwPosition {
        val iPoint = KwEngineJni.SYS_GetCarPos()
        // A car position of map (0,0) comes back as latitude and longitude (0,0), without a
        // projection call.
        return NetConverter.PROJ_MaptoWGS84(iPoint.x, iPoint.y)
    }

    /**
     * Each call fills a new result struct, so the caller owns it and no struct is shared between
     * calls.
     */
    fun getCurrentMapInfo(): MAP_MATCH_RESULT_INFO = MAP_MATCH_RESULT_INFO().apply {
        KwEngineJni.MM_GetResult(this)
    }

    fun getMatchLocation(): Location? {
        val info = MAP_MATCH_RESULT_INFO()
        KwEngineJni.MM_GetResult(info)
        // A zero or negative is_match means there is no match, so null is returned instead of a
        // stale position.
        if (info.is_match <= 0) return null
        val location = Location("Engine")
        val lat = WrapDouble(0.0)
        val lng = WrapDouble(0.0)
        KwEngineJni.PROJ_MAPtoWGS84(info.x.toInt(), info.y.toInt(), lat, lng)
        location.latitude = lat.value
        location.longitude = lng.value
        // The match angle becomes the Location bearing, and the provider is named "Engine".
        location.bearing = info.angle.toFloat()
        return location
    }

    /**
     * 取得目前車輛的路名
     */
    fun getMatchRoadName(): String {
        val info = MAP_MATCH_RESULT_INFO()
        KwEngineJni.MM_GetResult(info)
        return info.roadName
    }

    fun goCurrent() {
        KwEngineJni.UI_GoCurrent()
    }

    fun onActivityPause() {
        // Rendering stays held until onActivityResume passes false as its last step.
        KwEngineJni.MV3D_WaitRendering(true)
    }

    @Keep
    fun onActivityResume() {
        KwEngineJni.MV_SetCameraNormal()
        KwEngineJni.UI_SetMapMoveMode(0, true, true)
        KwEngineJni.MV3D_DrawRouteSelected()
        KwEngineJni.UI_GoCurrent()
        KwEngineJni.MV3D_WaitRendering(false)
    }

    @Keep
    fun onSurfaceChanged(holder: SurfaceHolder, width: Int, height: Int) {
        KwEngineJni.MV3D_OnSurfaceChanged(holder.surface, width, height)
    }

    @Keep
    fun onSurfaceChangedInRouting(holder: SurfaceHolder, width: Int, height: Int) {
        KwEngineJni.MV3D_OnSurfaceChanged(holder.surface, width, height)
        KwEngineJni.MVR_SetScreenSize(width, height)
        // All routes are drawn after the screen size is set, so the zoom below fits them to the
        // new size.
        KwEngineJni.MV3D_DrawRouteAll()
        KwEngineJni.MVR_SetZoomRouteAll()
    }

    @Keep
    fun onSurfaceCreated(holder: SurfaceHolder) {
        KwEngineJni.MV3D_OnSurfaceCreated(holder.surface)
        KwEngineJni.MV3D_ClearSearchMark()
    }

    @Keep
    fun onSurfaceDestroyed(holder: SurfaceHolder) {
        KwEngineJni.MV3D_OnSurfaceDestroyed(holder.surface)
    }

    fun resetMapToCenter() {
        // This is the same engine call as shiftScreenCenterByPercent with zero shifts.
        KwEngineJni.MV3D_SetScreenCenter(0f, 0f)
    }

    fun setMapViewMode(mode: Int) {
        // A mode outside 0 to 3 matches no branch and leaves the view as it is.
        when (mode) {
            MapViewMode.VIEW_MODE_3D -> KwEngineJni.MV3D_SetStandardView()
            MapViewMode.VIEW_MODE_DRIVE -> KwEngineJni.MV3D_SetDriveView()
            MapViewMode.VIEW_MODE_NORTHUP -> {
                // Both north-up and heading-up reset proxy float 8 to 0 before the view switch;
                // the other modes leave it alone.
                KwProxyJni.setFloat(8, 0.0f)
                KwEngineJni.MV3D_SetNorthup()
            }
            MapViewMode.VIEW_MODE_HEADUP -> {
                KwProxyJni.setFloat(8, 0.0f)
                KwEngineJni.MV3D_SetHeadingup()
            }
        }
    }

    fun setPixelResolution(resolution: Int, densityDpi: Int) {
        KwEngineJni.SYS_SetResolution(resolution)

        // Dots per inch to pixels per centimeter (1 / 2.54 ≈ 0.39).
        val pixelPerCentimeter = densityDpi * 0.39f
        KwEngineJni.MV3D_SetPixelPerCentimeter(pixelPerCentimeter)
    }

    fun shiftScreenCenterByPercent(shiftX: Float, shiftY: Float) {
        KwEngineJni.MV3D_SetScreenCenter(shiftX, shiftY)
    }

    fun zoomIn() {
        KwEngineJni.UI_ZoomIn()
    }

    fun zoomOut() {
        KwEngineJni.UI_ZoomOut()
    }
}
