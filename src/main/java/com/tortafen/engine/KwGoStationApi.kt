/*
 * Loads the given stations into the native engine, then queries it for stations within the range
 * in meters and returns the engine's string result; the set call must precede the find.
 */
package com.tortafen.engine

import androidx.annotation.Keep
import com.tortafen.model.GoStation

@Keep
object KwGoStationApi {
    fun findGoStation(goStations: Array<GoStation>, rangInMeter: Int): String {
        KwEngineJni.NDB_SetGoStations(goStations)
        return KwEngineJni.NDB_FindGoStations(rangInMeter)
    }
}
