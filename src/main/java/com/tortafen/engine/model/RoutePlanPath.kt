/*
 * Holds one planned route's stored items, raw guidance records, reduced point path and city/town
 * names, and exposes the stored items from the position PathManager currently tracks onward.
 */
package com.tortafen.engine.model

import android.graphics.PointF
import androidx.annotation.Keep
import com.tortafen.engine.sdk.PathManager
import com.tortafen.engine.struct.RG_GUIDE_INFO
import com.tortafen.engine.struct.RouteItem

@Keep
data class RoutePlanPath(
    val storageRouteList: ArrayList<RouteItem>,
    val rawRouteList: ArrayList<RG_GUIDE_INFO>,
    val reducePathList: ArrayList<PointF>,
    val cityTownList: List<String>
)

@get:Keep
val RoutePlanPath.currentListOfStorage: ArrayList<RouteItem> get() {
    val storageIndex = PathManager.currentStorageIndex
    /**
     * An index of -1 returns the list instance itself; any other index copies the tail from that
     * index, so index 2 of 5 items yields items 2 to 4.
     */
    return if (storageIndex != -1) {
        ArrayList(storageRouteList.subList(storageIndex, storageRouteList.size))
    } else {
        storageRouteList
    }
}
