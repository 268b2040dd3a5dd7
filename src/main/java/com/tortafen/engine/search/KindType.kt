/*
 * Categories of points of interest that KindSearch can search, each mapped to its own code array.
 */
package com.tortafen.engine.search

import androidx.annotation.Keep

@Keep
enum class KindType {
    PARKING_FOR_CAR,
    PARKING_FOR_MOTO,
    GAS_STATION,
    ELECTRIC_STATION,
    RESTAURANT,
    TRAVEL_POI,
    HOTEL,
    CONVENIENCE_STORE,
    ENTERTAINMENT_LEISURE,
    SHOPPING,
    TOILET,
    PUBLIC_TRANSIT
}
