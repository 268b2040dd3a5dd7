/*
 * Thin wrappers over the engine's geofence calls. makeGeoPoint changes WGS84 latitude and
 * longitude into the engine's map coordinates, and region polygons are given in those coordinates.
 * demo shows the order of calls: create with a listener, clear the regions, then add a polygon
 * under an integer uid.
 */
package com.tortafen.engine.sdk

import android.graphics.PointF
import androidx.annotation.Keep
import com.tortafen.engine.KwEngineJni
import com.tortafen.engine.OnGeoFenceListening
import com.tortafen.engine.wrap.WrapInt

@Keep
object GeoFencingApi {

    fun addRegion(pointArrayList: ArrayList<PointF>, uid: Int): Boolean {
        return KwEngineJni.GeoFence_AddRegion(pointArrayList, uid)
    }

    fun clearRegions() {
        KwEngineJni.GeoFence_ClearRegions()
    }

    fun create(listener: OnGeoFenceListening) {
        KwEngineJni.GeoFence_Create(listener)
    }

    fun demo() {
        val pCar = ArrayList<PointF>().apply {
            add(makeGeoPoint(25.026058, 121.524485))
            add(makeGeoPoint(25.025514, 121.524886))
            add(makeGeoPoint(25.024610, 121.523167))
            add(makeGeoPoint(25.025514, 121.524886))
            add(makeGeoPoint(25.025407, 121.522523))
        }
        // The listener ignores both arguments, so any fence events raised by this demo are
        // dropped.
        GeoFencingApi.create { _, _ -> }
        GeoFencingApi.clearRegions()
        GeoFencingApi.addRegion(pCar, 13)
    }

    /**
     * The engine takes latitude first and returns integer map x and y, which become float PointF
     * fields.
     */
    fun makeGeoPoint(lat: Double, lon: Double): PointF {
        val x = WrapInt()
        val y = WrapInt()
        KwEngineJni.PROJ_WGS84toMAP(lat, lon, x, y)

        return PointF(x.value.toFloat(), y.value.toFloat())
    }

}
