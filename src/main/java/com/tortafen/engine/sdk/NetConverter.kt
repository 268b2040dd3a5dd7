/*
 * Converts points between WGS84 latitude and longitude and the engine's integer map coordinates.
 * Every overload that goes from longitude and latitude to map coordinates leads to the Double
 * version, which makes a single projection call.
 */
package com.tortafen.engine.sdk

import android.graphics.Point
import androidx.annotation.Keep
import com.tortafen.engine.KwEngineJni
import com.tortafen.engine.model.KwPosition
import com.tortafen.engine.wrap.WrapDouble
import com.tortafen.engine.wrap.WrapInt

@Keep
object NetConverter {
    fun PROJ_MaptoWGS84(x: Int, y: Int): KwPosition {
        // Map (0,0) is treated as no position and returns (0,0) without calling the engine.
        return if (x == 0 && y == 0) KwPosition(0.0, 0.0) else {
            val lat = WrapDouble()
            val lng = WrapDouble()
            KwEngineJni.PROJ_MAPtoWGS84(x, y, lat, lng)
            KwPosition(lat.value, lng.value)
        }
    }

    fun convertWgs84LonLatToMap(kwPosition: KwPosition): Point {
        // The arguments go in longitude-first order, matching the overloads below.
        return convertWgs84LonLatToMap(kwPosition.lon, kwPosition.lat)
    }

    fun convertWgs84LonLatToMap(lon: Float, lat: Float): Point = convertWgs84LonLatToMap(lon.toDouble(), lat.toDouble())

    fun convertWgs84LonLatToMap(lon: Double, lat: Double): Point {
        val point = Point()
        val x = WrapInt()
        val y = WrapInt()
        // The engine wants latitude first, so the order of the lon and lat parameters is swapped
        // here.
        KwEngineJni.PROJ_WGS84toMAP(lat, lon, x, y)
        point.x = x.value
        point.y = y.value
        return point
    }
}
