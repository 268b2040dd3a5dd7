package com.tortafen.engine.search

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * [cityName] is empty when the town was made from a city by [toSubCity].
 * */
@Keep
@Parcelize
data class CityTown(
    val townId: Int,
    val townName: String?,
    val cityName: String?
) : Parcelable
