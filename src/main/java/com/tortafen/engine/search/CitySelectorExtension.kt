/*
 * Converts a city into a town entry with an empty city name, and formats town entries as one- or
 * two-line display text.
 */
package com.tortafen.engine.search

import androidx.annotation.Keep

@Keep
fun City.toSubCity(): CityTown {
    return CityTown(
        townId = this.cityId,
        townName = this.name,
        cityName = ""
    )
}

@Keep
fun CityTown.toDisplay(): String {
    return if (cityName.isNullOrEmpty()) townName ?: "" else "$cityName\n${townName ?: ""}"
}
