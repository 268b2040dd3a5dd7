/*
 * Projects an Android Location onto a map-space Point, passing longitude first and latitude
 * second.
 */
package com.tortafen.engine.extension

import android.graphics.Point
import android.location.Location

import androidx.annotation.Keep

import com.tortafen.engine.sdk.NetConverter

@Keep
fun Location.toMapPoint(): Point = NetConverter.convertWgs84LonLatToMap(longitude, latitude)
